/*
 * Holds non-null references to the empty-state layout, expandable list and toolbar of a screen
 * layout, set once by the subclass constructor; it declares no data variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ExpandableListView;

import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class EmptyExpandableBase extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final ToolBar toolbar;
    /**
     * The subclass passes views out of its mapped bindings array along with the count of
     * observable field slots.
     */
    public EmptyExpandableBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , ExpandableListView expandableList
        , ToolBar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.expandableList = expandableList;
        this.toolbar = toolbar;
    }
}
