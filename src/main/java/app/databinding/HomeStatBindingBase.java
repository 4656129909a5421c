/*
 * Gives the home statistics layout's binding a fixed set of typed view handles and a fragment
 * variable. A subclass builds the binding array, casts each entry to the parameter types in order
 * and calls this constructor. Callers then reach the list, the refresh layout, the image and the
 * text views through these final fields, and pass the fragment in through setModel.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.ui.HomeFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for a refresh layout over a list; only the image, list, refresh layout and ten text
 * views are kept as fields, the other constructor arguments are accepted and dropped.
 */
public abstract class HomeStatBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it keeps referring to the same
     * view for the binding's life.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @Bindable
    public HomeFragment mModel;
    /**
     * Argument order follows the binding array and must not be reordered; textView1 to textView10
     * are stored by parameter name, not by position, so textView11 to textView19 are discarded.
     */
    public HomeStatBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View view2, CardView cardView, CardView cardView2, Guideline guideline, Guideline guideline2, View view1, ImageView imageView, View view, View view3, View view4, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView nestedScrollView, TextView textView1,
            TextView textView19, TextView textView18, TextView textView2, TextView textView3, TextView textView17, TextView textView4, TextView textView11, TextView textView12, TextView textView13, TextView textView5, TextView textView6, TextView textView14, TextView textView7, TextView textView8,
            TextView textView16, TextView textView9, TextView textView15, TextView textView10, View view5, View view6) {
        // The super call must come first, and the local field count passed here sizes the
        // observable registrations of the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull here depends on the caller passing real views. The constructor makes no null
        // check.
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // All these parameters are TextViews, so a caller that shifts the arguments still compiles
        // but stores the wrong view. For example, a view meant for textView18 could end up in
        // textView2.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // textView10 is near the end of the parameter list, after textView15. Only the parameter
        // names link each view to its field.
        this.textView10 = textView10;
    }

    /**
     * Implementations store the fragment and schedule a rebind; null is allowed and clears what
     * the layout reads from it.
     */
    public abstract void setModel(@Nullable HomeFragment model);
}
