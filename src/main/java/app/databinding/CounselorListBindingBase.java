/*
 * Holds the order list fragment's views and one bindable fragment reference, which a subclass
 * passes in and sets.
 */
package app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.counselor.fragment.OrderManageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;

/**
 * Base for the order list fragment: a refresh layout around a RecyclerView, with an EmptyLayout
 * and a title.
 */
public abstract class CounselorListBindingBase extends android.databinding.ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds a fragment even though it is named mViewModel; the constructor leaves it null.
     */
    @Bindable
    public OrderManageFragment mViewModel;
    @NonNull
    public final TextView titleText;
    /**
     * The parameters come in a different order from the fields: emptyLayout, recyclerView,
     * refreshLayout, then titleText. A subclass must match this order.
     */
    public CounselorListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    /**
     * The fragment passed here is held as mViewModel; it may be null.
     */
    public abstract void setViewModel(@Nullable OrderManageFragment ViewModel);

}
