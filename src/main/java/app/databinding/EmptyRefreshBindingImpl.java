/*
 * Maps a toolbar list layout into five slots and passes all of them, the root included, to
 * EmptyRefreshBinding. The constructor then clears the tag of contentLayout, records the root and
 * sets the only dirty flag. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Binding for a toolbar list screen; it declares no variables, so it binds views only and has
 * nothing to update.
 */
public class EmptyRefreshBindingImpl extends EmptyRefreshBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout; these ids fill slots 1 to 4, for five slots in all.
        sViewsWithIds.put(R.id.toolbar_0155, 1);
        sViewsWithIds.put(R.id.refresh_layout_0105, 2);
        sViewsWithIds.put(R.id.recycler_view_0103, 3);
        sViewsWithIds.put(R.id.empty_layout_006f, 4);
    }

    public EmptyRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmptyRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other list bindings here, slot 0 is passed to the base class as the second
        // argument instead of being kept in a field of this class.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ToolBar) bindings[1]
            );
        // contentLayout comes from the base class and is used here only after super has returned.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are in place, so the first pass it requests sees all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and it just marks the first pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set although none is stored here.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
