/*
 * Gives subclasses and callers typed references to the empty layout, recycler list, refresh
 * container and title view of a refreshable list screen. The constructor sets them once, after it
 * hands the observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * These are public final fields, so the views can be reached after construction without a
     * findViewById lookup.
     */
    @NonNull
    public final TextView titleView;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ToolBar toolBar
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
