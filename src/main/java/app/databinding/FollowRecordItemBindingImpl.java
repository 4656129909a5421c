/*
 * Connects an inflated follow-record row to its binding object. The constructor gathers the root
 * and four identified text views into a five-slot array, passes the text views to the superclass
 * and schedules a first pass. The only state is the dirty flag. invalidateAll sets it,
 * executeBindings resets it and hasPendingBindings reports it. setVariable sends the bean id to
 * setRecord.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;

/**
 * Binds the record item layout. setRecord stores nothing and executeBindings only clears flags, so
 * the record never reaches the views.
 */
public class FollowRecordItemBindingImpl extends FollowRecordItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndex;

    static {
        // Maps each view id to the slot it fills in the array that mapBindings returns. Slot 0 is
        // kept for the root.
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(R.id.tv_third, 1);
        viewIdIndex.put(R.id.text_view2_01ae, 2);
        viewIdIndex.put(R.id.text_view1, 3);
        viewIdIndex.put(R.id.text_view3, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction on. Any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    public FollowRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views from the id table at 1 to 4.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdIndex));
    }

    public FollowRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never driven by a registration and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]);
        // Slot 0 always holds the root, so the layout's top view must be a ConstraintLayout or
        // this cast throws ClassCastException.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then tags the root with
        // this binding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks the binding as pending; executeBindings sets no views from
                // it.
                dirtyFlags = 0x2L;
        }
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
        // Starts true and is cleared only in the else branch, so the result says whether this
        // binding recognised the id.
        boolean variableSet = true;
        // variable id 4 is the record
        if (BR.bean == variableId) {
            setRecord((com.prilavan.doctor.entity.counselor.FollowRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable FollowRecordBean Record) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared under the same lock that invalidateAll takes, so hasPendingBindings turns false
        // until the next invalidate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
