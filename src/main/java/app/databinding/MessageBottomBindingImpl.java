/*
 * Wires a message footer layout to its binding object. The constructor collects the root and four
 * identified views into a five-slot array, passes the avatar, message, time and type views to the
 * superclass, tags the root and schedules a first pass. The dirty flag is the only state.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. setVariable
 * sends the bean id to setMessage.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.OnlineMessageBean;

public class MessageBottomBindingImpl extends MessageBottomBinding  {

    /**
     * Null because the footer includes no other layouts.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 for these ids; slot 0 holds the root.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock shared with invalidateAll. No view is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True right after construction, because invalidateAll leaves 0x2 set until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (BR.bean == variableId) {
            setMessage((OnlineMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is not kept, so no later pass can read it.
     */
    @Override
    public void setMessage(@Nullable OnlineMessageBean Message) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one flag bit dirty, so hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public MessageBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if a layout view has another type. For example, the view
     * with id message must be an ImageView, because slot 1 is cast to one.
     */
    public MessageBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass order: avatar (slot 4), message (1), time (3),
        // type (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, so the layout's top view must be a ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and nothing can mark
        // this binding dirty from here.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
