/*
 * Holds the two recycler views of a list screen as public fields for binding subclasses; the
 * toolbar passed to the constructor is not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.view.appbar.ToolBar;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Parameter order is primary list, secondary list, toolbar; subclasses must pass their views
     * in that order.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , ToolBar appbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
