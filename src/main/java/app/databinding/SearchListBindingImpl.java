/*
 * Binds the search list screen, whose only bound content is an included search bar binding. Each
 * lifecycle call is forwarded to that binding. invalidateAll also invalidates the search bar, and
 * hasPendingBindings also asks it. setLifecycleOwner passes the owner on, and executeBindings runs
 * the search bar's pending bindings after clearing its own flags.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class SearchListBindingImpl extends SearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the included include_search layout, 2 toolBar, 3
        // recycler and 4 emptyLayout. setIncludes says the include sits under the root view at
        // slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_search"},
            new int[] {1},
            new int[] {R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SearchListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange handles as the search bar.
        super(bindingComponent, root, 1
                , (com.prilavan.view.EmptyLayout) bindings[4]
                , (EditTextBinding) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.prilavan.view.appbar.ToolBar) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 comes only from onSearchBarChanged.
            mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchBarChanged((EditTextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onSearchBarChanged(EditTextBinding SearchBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // A change of all properties on the search bar sets bit 0x1; any other field
                    // id returns false and sets nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets the search bar run its own pending bindings as part of this pass.
        executeBindingsOn(searchBar);
    }
}
