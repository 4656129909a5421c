/*
 * Holds the typed view references of a high-risk patient screen for a generated subclass. The
 * subclass passes the views in binding-array order and implements setActivity.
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
import com.prilavan.doctor.module.doctor.ui.HighRiskActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for the high-risk patient list: three filter tabs, the name sort and a refreshable
 * list. The tab bar itself is accepted but not kept.
 */
public abstract class HighRiskBase extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final TextView txtRange;
    @NonNull
    public final TextView txtOnline;
    @NonNull
    public final TextView txtOffline;
    @NonNull
    public final TextView txtName;
    /**
     * Unlike the final view fields, this is public and mutable, so it can change during the
     * binding's life. Nothing in this class assigns it.
     */
    @Bindable
    public HighRiskActivity activity;

    public HighRiskBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, LinearLayout tabLayout, RecyclerView recycler
        , SmartRefreshLayout refreshLayout, ToolBar toolBar, TextView txtRange
        , TextView txtOnline, TextView txtOffline, TextView txtName) {
        // _localFieldCount tells the superclass how many observables a subclass may register. The
        // super call must come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.txtRange = txtRange;
        this.txtOnline = txtOnline;
        this.txtOffline = txtOffline;
        this.txtName = txtName;
    }

    /**
     * Each implementation decides how storing the activity turns into view updates. The annotation
     * allows null.
     */
    public abstract void setActivity(@Nullable HighRiskActivity activity);
}
