/*
 * Declares the views of a toolbar layout (an included search bar binding, a RecyclerView and a
 * ToolBar) for subclasses to fill.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.view.appbar.ToolBar;

public abstract class ToolBarBinding extends ViewDataBinding {

    @NonNull
    public final SearchBarBinding contentBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolBar toolBar;

    public ToolBarBinding(Object bindingComponent, View root, int localFieldCount, SearchBarBinding contentBinding, RecyclerView recyclerView, ToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        // Marks the included search bar binding as contained in this one, so its pending bindings
        // run as part of this binding's pass.
        setContainedBinding(this.contentBinding);
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

}
