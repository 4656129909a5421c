/*
 * Holds non-null references to a TabLayout, a toolbar and a ViewPager, assigned once in the
 * constructor. Subclasses supply the views and the observable slot count, and the class declares
 * no data variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.prilavan.view.appbar.ToolBar;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolBar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views arrive from the subclass's bindings array, and the count is passed unchanged to
     * ViewDataBinding.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ToolBar toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
