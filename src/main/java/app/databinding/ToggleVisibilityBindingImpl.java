/*
 * Shows or hides two text views by two ObservableBoolean flags, one for each view. A true flag
 * makes its view VISIBLE, while false or null makes it GONE. Each setter registers its flag in a
 * local slot right away, so a later set on that flag reaches onFieldChange, marks its bit and
 * schedules a rebind. executeBindings takes and clears the bits and updates only the view whose
 * flag changed, or both views on a full rebind.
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

public class ToggleVisibilityBindingImpl extends ToggleVisibilityBindingImplBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Indexes 3 to 9 are views without expressions; 1 and 2 are the two toggled text views and 0
     * is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content, 3);
        viewsWithIds.put(R.id.text_view, 4);
        viewsWithIds.put(R.id.content_002b, 5);
        viewsWithIds.put(R.id.first_text_view, 6);
        viewsWithIds.put(R.id.second_text_view, 7);
        viewsWithIds.put(R.id.id_0030, 8);
        viewsWithIds.put(R.id.third_text_view, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ToggleVisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ToggleVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two slots: 0 for the primary flag and 1 for the secondary
        // flag.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.secondaryTextView.setTag(null);
        this.primaryTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks 0x5 and 0x6, so the first pass sets both visibilities, and a
            // null flag yields GONE.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids BR.isCTPUnRead and BR.isCTDUnRead must match the ids passed to notifyPropertyChanged in the setters; any
        // other id returns false so the caller knows the variable was not taken.
        if (BR.isCTPUnRead == variableId) {
            // A value of another type throws ClassCastException on the cast.
            setPrimaryToggle((android.databinding.ObservableBoolean) variable);
        } else if (BR.isCTDUnRead == variableId) {
            setSecondaryToggle((android.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryToggle(@Nullable android.databinding.ObservableBoolean PrimaryToggle) {
        // Registering before storing moves slot 0's observer from the old flag to the new one;
        // null just drops it. Bit 0x1 passes only mask 0x5, so only the primary view is refreshed.
        updateRegistration(0, PrimaryToggle);
        this.mPrimaryToggle = PrimaryToggle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCTPUnRead);
        super.requestRebind();
    }

    @Override
    public void setSecondaryToggle(@Nullable android.databinding.ObservableBoolean SecondaryToggle) {
        // Same as setPrimaryToggle for slot 1 and bit 0x2, which passes only mask 0x6, so only the
        // secondary view is refreshed.
        updateRegistration(1, SecondaryToggle);
        this.mSecondaryToggle = SecondaryToggle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCTDUnRead);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markPrimaryDirty((ObservableBoolean) object, fieldId);
            case 1:
                return markSecondaryDirty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what ObservableBoolean.set reports when the value actually changes, so each
     * real change marks 0x1 and requests a rebind.
     */
    public final boolean markPrimaryDirty(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as markPrimaryDirty, for bit 0x2 and the secondary flag.
     */
    public final boolean markSecondaryDirty(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a flag change during this pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean primaryToggleValue = false;
        android.databinding.ObservableBoolean primaryToggle = mPrimaryToggle;
        boolean secondaryToggleValue = false;
        int secondaryVisibility = 0;
        int primaryVisibility = 0;
        android.databinding.ObservableBoolean secondaryToggle = mSecondaryToggle;

        // 0x5 is primary 0x1 and full 0x4 together. Example: setting only the secondary flag gives
        // 0x2, which fails 0x5, so the primary view keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null flag leaves the value false, which maps to GONE below.
            if (primaryToggle != null) {
                // read primaryToggle.get()
                primaryToggleValue = primaryToggle.get();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (primaryToggleValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read primaryToggle.get() ? View.VISIBLE : View.GONE
            primaryVisibility = (primaryToggleValue) ? View.VISIBLE : View.GONE;
        }
        // 0x6 is secondary 0x2 and full 0x4 together.
        if ((dirtyFlags & 0x6L) != 0) {


            if (secondaryToggle != null) {
                // read secondaryToggle.get()
                secondaryToggleValue = secondaryToggle.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (secondaryToggleValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read secondaryToggle.get() ? View.VISIBLE : View.GONE
            secondaryVisibility = (secondaryToggleValue) ? View.VISIBLE : View.GONE;
        }
        // Each view is written under the same mask that computed its visibility, so an unchanged
        // flag leaves its view alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondaryTextView.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.primaryTextView.setVisibility(primaryVisibility);
        }
    }

    // 0x1: primaryToggle, 0x2: secondaryToggle, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
