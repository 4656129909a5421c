/*
 * Holds the views of a refreshable transfer list screen as final fields, along with a bindable
 * TransferActivity variable. A generated subclass finds the views in the inflated root, passes
 * them through the one constructor and implements setActivity, which is the only setter this type
 * offers for the activity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for the transfer list: four receive status tabs, the sort toggle and a refreshable
 * list. The tab bar itself is accepted but not kept.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolBar titleBar;
    @NonNull
    public final TextView txtAll;
    @NonNull
    public final TextView txtReceived;
    @NonNull
    public final TextView txtFailed;
    @NonNull
    public final TextView txtUnreceive;
    @NonNull
    public final TextView txtSort;
    /**
     * Stays null until the subclass's setActivity stores an activity, and nothing in this class
     * writes it.
     */
    @Bindable
    public TransferActivity mActivity;

    /**
     * The first three arguments go straight to ViewDataBinding. Every view argument except
     * tabLayout is stored once here, so each field is fixed for the binding's life and set before
     * any binding pass.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, LinearLayout tabLayout, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, ToolBar titleBar, TextView txtAll
        , TextView txtFailed, TextView txtReceived, TextView txtUnreceive, TextView txtSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.txtAll = txtAll;
        this.txtReceived = txtReceived;
        this.txtFailed = txtFailed;
        this.txtUnreceive = txtUnreceive;
        this.txtSort = txtSort;
    }

    /**
     * Left to the subclass. The annotation allows null, so an implementation must cope with a
     * cleared activity.
     */
    public abstract void setActivity(@Nullable TransferActivity activity);
}
