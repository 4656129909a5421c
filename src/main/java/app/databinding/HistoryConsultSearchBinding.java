/*
 * Declares the views and the bindable activity variable of a history-consultation search layout; a
 * subclass supplies setActivity and the binding logic. The constructor hands the root and the
 * observable-slot count to ViewDataBinding and keeps the given views in final fields, so callers
 * reach them without view lookups.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class HistoryConsultSearchBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView cancelButton;
    @Bindable
    public com.prilavan.doctor.module.doctor.ui.HistoryConsultSearchActivity activity;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register.
     */
    public HistoryConsultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyLayout emptyLayout
            , EditText searchEdit
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , ToolBar toolBar
            , TextView cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.cancelButton = cancelButton;
    }

    /**
     * Nullable per the annotation, so null is a valid way to clear the activity.
     */
    public abstract void setActivity(@Nullable com.prilavan.doctor.module.doctor.ui.HistoryConsultSearchActivity Activity);
}
