/*
 * Binds a layout made of a refresh layout, a list and an empty view, with no variables. The
 * constructor maps four view slots from the root, hands slots 1 to 3 to the base class and keeps
 * slot 0 as root. It then marks the binding dirty and requests a pass, and executeBindings only
 * clears that mark.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class BaseListBindingImpl extends BaseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings index each view is cast from in the
        // constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public BaseListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root2) {
        // There are 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 4, sIncludes, sViewsWithIds));
    }

    public BaseListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0
                , (com.prilavan.view.EmptyLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The tag goes on the root view passed in, not on the field named root, although both are
        // bindings[0].
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so the full-rebind bit is the only dirty state.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // before the pass share that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. Every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }



    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
