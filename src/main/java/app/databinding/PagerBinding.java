/*
 * Holds the tab strip, toolbar and pager that a generated subclass maps from the layout, so a
 * screen can wire tabs to pages through these final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for a tab pager screen; the page title view passed in is not kept.
 */
public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final ViewPager viewPager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pageTitle, TabLayout tabLayout, ToolBar toolBar,
        ViewPager viewPager) {
        // _localFieldCount sizes the observable registration slots that the subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
