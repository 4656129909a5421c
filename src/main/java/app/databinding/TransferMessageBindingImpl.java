/*
 * Locates the eleven views of a transfer-message layout and passes them to its base binding, but
 * binds no data. setMessage ignores its argument, no field is observed, and executeBindings only
 * clears the dirty bits. The constructor still marks the binding dirty and requests a rebind, so
 * hasPendingBindings stays true until that pass runs.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;

public class TransferMessageBindingImpl extends TransferMessageBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10. Slot 0 is the LinearLayout root stored in rootLayout2, which
        // is a different view from the ConstraintLayout root_layout in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view3_01c2, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.text_view2, 3);
        sViewsWithIds.put(R.id.extra_text, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.content_text_0199, 6);
        sViewsWithIds.put(R.id.id_text, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.action_text, 9);
        sViewsWithIds.put(R.id.name_text, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    /**
     * Eleven slots: the root plus the ten ids listed in sViewsWithIds.
     */
    public TransferMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not by index. For example, slot
     * 2 (text_view) is passed first and slot 1 (text_view3) last.
     */
    public TransferMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.prilavan.view.NoDoubleClickTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prilavan.view.NoDoubleClickTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. executeBindings clears all bits without testing any of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.bean is the only accepted id, and its value must be a TransferMessageBean or the cast
     * throws. Because setMessage keeps nothing, accepting the value changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setMessage((com.prilavan.doctor.entity.common.TransferMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Discards the message: nothing is stored and no rebind is requested.
     */
    @Override
    public void setMessage(@Nullable com.prilavan.doctor.entity.common.TransferMessageBean Message) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
