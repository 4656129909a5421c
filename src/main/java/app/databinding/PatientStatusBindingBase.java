/*
 * Holds typed references to one layout's views for Android data binding. A subclass constructor
 * passes the root and six child views up once, and the view fields never change afterward. The
 * bound fragment is supplied later through the abstract setter, whose implementation decides how
 * the views use it.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;
import app.counselor.fragment.RecommendDoctorFragment;

/**
 * Base binding for a refreshable list that shows a count, name and time above it. The bound
 * variable is a fragment, despite being named mViewModel.
 */
public abstract class PatientStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    /**
     * Unlike the final view fields, this field is public and mutable, so it can be reassigned
     * after construction.
     */
    @Bindable
    public RecommendDoctorFragment viewModel;

    public PatientStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView countText, TextView nameText, TextView timeText) {
        // Java requires the super call first; the root view and local field count go to
        // ViewDataBinding, which tracks that many observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Null is allowed and clears the bound fragment.
     */
    public abstract void setViewModel(@Nullable RecommendDoctorFragment viewModel);
}
