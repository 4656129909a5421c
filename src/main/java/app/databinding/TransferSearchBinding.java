/*
 * Abstract binding for a search screen with a search field, a hint text, an empty-state view and a
 * recycler view wrapped in a SmartRefreshLayout, plus a bindable TransferSearchActivity. The
 * constructor keeps every view but the toolbar, and setActivity supplies the activity.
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
import com.prilavan.doctor.module.counselor.ui.TransferSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class TransferSearchBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchHint;
    @Bindable
    public TransferSearchActivity activity;

    /**
     * The toolbar argument is accepted but not stored, so it is not reachable through this
     * binding; the other views are kept in parameter order.
     */
    public TransferSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyLayout emptyLayout, EditText searchEdit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolBar toolbar, TextView searchHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchHint = searchHint;
    }

    /**
     * Takes the activity for the search screen; the parameter is nullable.
     */
    public abstract void setActivity(@Nullable TransferSearchActivity activity);
}
