/*
 * Binds a list item layout whose root is a FrameLayout. The root frame is kept in this class, and
 * five inner views are handed to ItemTextBinding. The view tree is mapped once into a six-slot
 * array through viewIdIndex, then each slot is cast to its view type. No variables or observable
 * fields are bound, so invalidateAll only sets a pending flag and executeBindings just clears it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.prilavan.doctor.R;

public class FrameItemBinding extends ItemTextBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndex;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the tagged root
        // frame, so these indices run 1 to 5.
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(R.id.text_view3_01c2, 1);
        viewIdIndex.put(R.id.text_view, 2);
        viewIdIndex.put(R.id.text_view2, 3);
        viewIdIndex.put(R.id.text_view4, 4);
        viewIdIndex.put(R.id.text_view1_01a4, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;
    public FrameItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover slot 0 plus the five indexed views, or the casts in the next
        // constructor would index past the array.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdIndex));
    }

    public FrameItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that located the root frame during mapping, then setRootTag links this
        // binding to the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // With no expressions to evaluate, the rebind this schedules only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
