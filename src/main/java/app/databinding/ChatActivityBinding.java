/*
 * Wires the chat screen's layout to its views and to one included message-bottom binding, and
 * passes refresh work on to that child. The constructor maps four binding slots, hands the
 * included binding, list and toolbar to the base class, then calls invalidateAll. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach
 * headerBinding as well as this object. mDirtyFlags, guarded by the object's lock, is the only
 * state these methods share.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctorconsultation.R;

public class ChatActivityBinding extends ChatActivityBindingBase {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes include_message_bottom, whose binding fills slot 1 of the
        // four-entry array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_message_bottom"},
            new int[] {1},
            new int[] {R.layout.include_message_bottom});
        // Views that have ids but no expressions get fixed slots: the toolbar at 2 and the list at
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ChatActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ChatActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (SearchBarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.prilavan.view.appbar.ToolBar) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body, so invalidateAll replaces its
        // all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh drops any single pending flag.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and reports every variable id as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeMessageBottom((SearchBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageBottom(SearchBarBinding MessageBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the included binding as changed; executeBindings clears this flag
                        // without doing other work.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change during the pass schedules a new
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBottom
        flag 1 (0x2L): null
        flag mapping end*/
}
