/*
 * Abstract binding for a search list screen that holds the empty-state layout, the included search
 * bar binding and the recycler view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditTextBinding searchBar;
    @NonNull
    public final RecyclerView recycler;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , EditTextBinding searchBar
        , RecyclerView recycler
        , ToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.searchBar = searchBar;
        // Marks this binding as the container of the search bar binding, so rebind requests from
        // the search bar are routed through this binding.
        setContainedBinding(this.searchBar);
        this.recycler = recycler;
    }
}
