/*
 * Keeps the toolbar and the list views, plus the binding of the search bar layout, all passed in
 * by a subclass constructor.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.view.appbar.ToolBar;

/**
 * Base for a list screen with a toolbar and an included search bar.
 */
public abstract class ChatActivityBindingBase extends android.databinding.ViewDataBinding {

    /**
     * Typed as a binding rather than a view, because the search bar comes from an included layout
     * with its own generated binding.
     */
    @NonNull
    public final SearchBarBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolBar toolBar;
    public ChatActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SearchBarBinding headerBinding
        , RecyclerView recyclerView
        , ToolBar toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registers the included search bar's binding so that it is rebound along with this one.
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

}
