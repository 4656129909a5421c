/*
 * Declares the views of the consultation history screen and the activity variable that the binding
 * reads. HistoryConsultBindingImpl supplies setActivity and the logic that turns the activity's
 * state into view updates.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class HistoryConsultBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final TextView titleView;

    /**
     * Set through setActivity, which in HistoryConsultBindingImpl also flags a rebind; writing the
     * field directly does not flag one.
     */
    @Bindable
    public HistoryConsultActivity mActivity;

    public HistoryConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , ExpandableListView expandableList
        , ToolBar toolBar
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.expandableList = expandableList;
        this.toolBar = toolBar;
        this.titleView = titleView;
    }

    public abstract void setActivity(@Nullable HistoryConsultActivity activity);

}
