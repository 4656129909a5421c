/*
 * Binds a list screen layout whose root is a ConstraintLayout and which includes one child
 * binding, passed up as searchBar. The static tables tell mapBindings where each view lands in a
 * seven-slot array, and the constructor hands those slots to ListActivityBinding. The invalidate,
 * pending, execute and lifecycle methods also forward to the included binding, so both rebind
 * together. The only state is mDirtyFlags: bit 0x1 is a change reported by the included binding
 * and bit 0x2 is a full rebind.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.view.appbar.ToolBar;

public class ChatListBinding extends ListActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include at root slot 0 is inflated from include_message_bottom, and its binding is
        // stored in slot 1, which the constructor casts to SearchBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_message_bottom"},
            new int[] {1},
            new int[] {R.layout.include_message_bottom});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view found by id to its array slot; for example the recycler_view_0103
        // view ends in slot 4 and reaches the superclass as the RecyclerView.
        sViewsWithIds.put(R.id.toolbar_0155, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.recycler_view_0103, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ChatListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (SearchBarBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (ToolBar) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated too or its views
        // would keep stale values.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                return onChangeSearchBar((SearchBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchBar(SearchBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass; this binding has no
        // expressions of its own.
        ViewDataBinding.executeBindingsOn(searchBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
