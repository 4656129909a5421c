/*
 * Shows or hides tvVisible from an ObservableBoolean: true gives View.VISIBLE, while false or no
 * boolean gives View.GONE. setToggleState registers the boolean in observable slot 0, so later
 * changes reach onVisibleChanged, which sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, reads the boolean
 * once and applies the visibility.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VisibilityBinding extends ToggleVisibilityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indices
    static {
        // Indices 2 to 7 are looked up by id; indices 0 and 1 are the root and tvVisible, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.content_002b, 4);
        sViewsWithIds.put(R.id.first_text_view, 5);
        sViewsWithIds.put(R.id.second_text_view, 6);
        sViewsWithIds.put(R.id.third_text_view, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public VisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 8 view slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVisible.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so it forces the visibility to be
            // recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 14 is the toggle state
        if (BR.isDTCUnRead == variableId) {
            setToggleState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToggleState(@Nullable ObservableBoolean ToggleState) {
        // Registering before storing swaps the observed boolean: the previous one stops being
        // watched, and null just removes observation.
        updateRegistration(0, ToggleState);
        this.toggleState = ToggleState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDTCUnRead);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, and it holds the toggle state.
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(ObservableBoolean toggleState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableBoolean reports on set, so marking 0x1 queues a
            // visibility update; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null toggleState, toggleStateDude stays false and the view becomes GONE.
        ObservableBoolean toggleState = this.toggleState;
        int toggleStateToggleViewVISIBLEViewGONE = 0;
        boolean toggleStateDude = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (toggleState != null) {
                    // read toggleState.get()
                    toggleStateDude = toggleState.get();
                }
            // Bits 0x8 and 0x4 go only into the local copy, not into mDirtyFlags, and mark which
            // visibility branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(toggleStateDude) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (toggleState.get()) ? (View.VISIBLE) : (View.GONE)
            toggleStateToggleViewVISIBLEViewGONE = ((toggleStateDude) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setting the boolean to true sets 0x1; since 0x1 & 0x3 is non-zero, the
        // value reads true and tvVisible becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvVisible.setVisibility(toggleStateToggleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toggleState
        flag 1 (0x2L): null
        flag 2 (0x4L): toggleState.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): toggleState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
