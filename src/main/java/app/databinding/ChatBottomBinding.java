/*
 * Binds a chat screen whose root ConstraintLayout holds a toolbar, a recycler view, header and
 * footer layouts and an included input bar layout. The static tables tell mapBindings which array
 * slot each view lands in, and the three-argument constructor casts those same slots, so the
 * tables and casts must stay in step. The pendingFlags field is the dirty state shared by
 * invalidateAll, onChangeMessageBottom, hasPendingBindings and executeBindings, and each access is
 * guarded by synchronizing on this binding. Invalidation, execution and lifecycle-owner changes
 * are forwarded to the included inputBar binding so both layouts refresh together.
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

import com.prilavan.doctor.R;
import com.prilavan.view.appbar.ToolBar;

public class ChatBottomBinding extends ChatBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots in all: slot 0 is the root and slot 1 is the included include_message_bottom
        // layout, which is why bindings[1] is cast to SearchBarBinding below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"include_message_bottom"}, new int[]{1}, new int[]{R.layout.include_message_bottom});
        // Maps view ids to slots 2 to 5, matching the casts in the constructor: 2 toolbar, 3
        // recycler view, 4 header, 5 footer.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_0155, 2);
        viewIdMap.put(R.id.recycler_view_0103, 3);
        viewIdMap.put(R.id.header_layout, 4);
        viewIdMap.put(R.id.footer_layout, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is set when the included bar reports a change and 0x2 by invalidateAll; starting at
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    public long pendingFlags = -1;

    public ChatBottomBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the view tree under _root and fills a six-element array using the
        // tables above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includes, viewIdMap));
    }

    public ChatBottomBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included bar, whose local id 0
        // is handled in onFieldChange.
        super(_bindingComponent, _root, 1
                , (SearchBarBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (ToolBar) bindings[2]
                , (LinearLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to _root so the root view can be used to look it up later.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any 0x1 bit already set is replaced by 0x2; either
            // value is nonzero and still reads as pending.
            pendingFlags = 2;
        }
        // Invalidating the included binding too makes its views refresh on the same rebind.
        inputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, even when this binding's own flags are 0.
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable reaches these views
        // through this method.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the included input bar; any other id falls through and reports no
                // change.
                return onChangeMessageBottom((SearchBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMessageBottom(SearchBarBinding MessageBottom, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; other ids return false and
        // leave pendingFlags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a change
            // reported during that run sets bits again instead of being lost.
            pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(inputBar);
    }
}
