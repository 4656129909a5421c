/*
 * Holds typed references to the views of a refreshable list screen with a toolbar and an
 * empty-state layout, so subclasses and callers can reach them without looking them up. The
 * constructor passes the observable-slot count to ViewDataBinding and then stores each view it was
 * given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class EmptyRefreshBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolBar toolBar;

    public EmptyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ToolBar toolBar
        ) {
        // The field count is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }
}
