/*
 * Declares the binding for a search screen. It holds a text input, a refreshable RecyclerView list
 * with an empty-state layout, and a title text, plus a bindable activity set through setActivity.
 * Views are passed positionally to the constructor and kept in final fields.
 */
package app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.module.counselor.ui.OrderManageSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class OrderManageSearchBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public OrderManageSearchActivity mActivity;
    /**
     * Callers must pass arguments in this parameter order, which differs from the field order
     * above. For example, the fourth argument becomes refreshLayout and the sixth becomes
     * titleText.
     */
    public OrderManageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , EditText searchInput
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ToolBar toolbar
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    public abstract void setActivity(@Nullable OrderManageSearchActivity Activity);

}
