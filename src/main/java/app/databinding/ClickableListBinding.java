/*
 * Holds the follow list's views as final fields, plus one bindable fragment reference. A subclass
 * passes the views in and implements setPresenter.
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

import app.counselor.fragment.ArrangeListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;

/**
 * Base binding for the follow list: five risk level tabs, two time type tabs and a refreshable
 * list. The filter bar itself is accepted but not kept.
 */
public abstract class ClickableListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tabRiskAll;
    @NonNull
    public final TextView tabRiskLevel0;
    @NonNull
    public final TextView tabRiskLevel1;
    @NonNull
    public final TextView tabRiskLevel2;
    @NonNull
    public final TextView tabRiskLevel3;
    @NonNull
    public final TextView tabTimeType1;
    @NonNull
    public final TextView tabTimeType2;
    /**
     * The constructor leaves this null; it holds a fragment only once it is assigned elsewhere.
     */
    @Bindable
    public ArrangeListFragment mPresenter;

    /**
     * The eleven views arrive by position, with layoutFilter second. Seven of them share the
     * TextView type, so misordering the tab arguments compiles but wires the wrong tabs.
     */
    public ClickableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyView, LinearLayout layoutFilter, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TextView tabRiskAll, TextView tabRiskLevel0
        , TextView tabRiskLevel1, TextView tabRiskLevel2, TextView tabRiskLevel3
        , TextView tabTimeType1, TextView tabTimeType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabRiskAll = tabRiskAll;
        this.tabRiskLevel0 = tabRiskLevel0;
        this.tabRiskLevel1 = tabRiskLevel1;
        this.tabRiskLevel2 = tabRiskLevel2;
        this.tabRiskLevel3 = tabRiskLevel3;
        this.tabTimeType1 = tabTimeType1;
        this.tabTimeType2 = tabTimeType2;
    }

    /**
     * Accepts the fragment to bind, or null. What it stores and how it marks views dirty is left
     * to the subclass.
     */
    public abstract void setPresenter(@Nullable ArrangeListFragment presenter);
}
