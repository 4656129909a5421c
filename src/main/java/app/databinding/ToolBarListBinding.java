/*
 * Abstract binding for a list screen with a toolbar. It holds the empty-state layout, the recycler
 * view and the toolbar as final fields, which the constructor sets once for subclasses and callers
 * to read.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class ToolBarListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ToolBar toolBar;

    public ToolBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , RecyclerView recycler
        , ToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recycler = recycler;
        this.toolBar = toolBar;
    }
}
