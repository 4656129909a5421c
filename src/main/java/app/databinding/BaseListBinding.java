/*
 * Declares the three views of a refreshable list layout as final public fields. A concrete binding
 * casts them out of its mapped views and passes them to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.view.EmptyLayout;

public abstract class BaseListBinding extends ViewDataBinding {
    /**
     * The field is final and set once in the constructor, so the same view stays here for the
     * binding's whole life.
     */
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor stores the three views that the subclass passes in from its bindings slots.
     */
    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        // Passes the subclass's local field count on unchanged; BaseListBindingImpl gives 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
}
