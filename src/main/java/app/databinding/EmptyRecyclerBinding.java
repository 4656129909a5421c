/*
 * Binds a toolbar, a RecyclerView and an empty-state view under a ConstraintLayout root, with
 * ToolBarListBinding as the base that receives those three views. The constructor maps ids into a
 * 4-slot array, clears the root tag, registers the root and requests the first rebind. With no
 * variables, the remaining methods only manage the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public class EmptyRecyclerBinding extends ToolBarListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id gets an array slot, with slot 0 kept for the root, which is why mapBindings
        // gets 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 1);
        sViewsWithIds.put(R.id.recycler_view_0103, 2);
        sViewsWithIds.put(R.id.empty_layout_006f, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at start, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EmptyRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only needs to be nonzero so hasPendingBindings sees pending work before
            // requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports true though nothing is stored, as no variables exist here.
        boolean variableSet = true;

        return variableSet;
    }

    public EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map: slot 3 is the empty layout, slot 2 the RecyclerView, slot 1 the
        // toolbar.
        super(bindingComponent, root, 0
                , (EmptyLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (ToolBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
