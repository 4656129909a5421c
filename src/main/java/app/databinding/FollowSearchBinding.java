/*
 * Gives a search screen typed access to its search field, search button, result list, refresh
 * container and empty-state view, with a FollowSearchActivity as the one bindable variable. A
 * subclass implements setActivity to store that activity and refresh whatever the layout binds to
 * it; the constructor only keeps the views it is handed.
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
import com.prilavan.doctor.module.counselor.ui.FollowSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class FollowSearchBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchButton;
    /**
     * Holds whatever setActivity last stored; null before the first call.
     */
    @Bindable
    public FollowSearchActivity mActivity;

    /**
     * The first three arguments go to ViewDataBinding; the remaining views come already located in
     * the inflated layout.
     */
    public FollowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, EditText searchEdit, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, ToolBar toolbar,
        TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
    }

    public abstract void setActivity(@Nullable FollowSearchActivity activity);

}
