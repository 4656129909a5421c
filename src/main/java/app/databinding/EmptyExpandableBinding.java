/*
 * Binds a screen made of a toolbar, an expandable list and an empty-state view under a
 * ConstraintLayout root. The three views are found by id into a 4-slot array and handed to the
 * base class. The binding holds no variables or observable fields, so its methods only keep the
 * dirty flag that tells the framework a rebind is pending.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import com.prilavan.doctor.R;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public class EmptyExpandableBinding extends EmptyExpandableBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 1);
        sViewsWithIds.put(R.id.expandable_list, 2);
        sViewsWithIds.put(R.id.empty_layout_006f, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public EmptyExpandableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
            // The value only needs to be nonzero so hasPendingBindings sees pending work before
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
        // No variables are held; every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    public EmptyExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyLayout) bindings[3]
                , (ExpandableListView) bindings[2]
                , (ToolBar) bindings[1]
        );
        // Clearing the root's tag and calling setRootTag ties the binding to root for later
        // lookup; invalidateAll then schedules the first pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
