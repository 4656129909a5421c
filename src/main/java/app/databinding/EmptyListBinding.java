/*
 * Gives a list screen typed access to an empty-state view, a RecyclerView and the
 * SmartRefreshLayout around it, and takes a PatientListFragment as its one bound variable through
 * setViewModel. The constructor only keeps the views it receives; a subclass implements
 * setViewModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.counselor.fragment.PatientListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The EmptyLayout argument is stored under the field name emptyView.
     */
    public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable PatientListFragment viewModel);

}
