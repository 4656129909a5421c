/*
 * Keeps the change-password screen's submit button and two pairs of question views in step with a
 * ModifyPswActivity and two of its ObservableBoolean fields. setActivity stores the activity and
 * marks 0x4. Changes to the watched booleans arrive through onFieldChange and mark 0x1 or 0x2, and
 * invalidateAll marks 0x8. executeBindings takes the flags and rebuilds the click listener when
 * the activity changed. It also registers each boolean again as it reads it, so later changes are
 * seen, and sets each pair's visibility from that boolean.
 */
package app.databinding;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.module.login.ui.ModifyPswActivity;
import com.prilavan.doctorconsultation.R;

/**
 * Binds the change-password screen to a ModifyPswActivity: the submit click, and which of two
 * input and label pairs is shown.
 */
public class ModifyPswBindingImpl extends ModifyPswBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are views with ids but no expressions. Slots 0 to 5 are tagged views with
        // bindings, 11 in all, as passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.old_psw_show, 7);
        sViewsWithIds.put(R.id.old_psw_custom, 8);
        sViewsWithIds.put(R.id.new_psw_show, 9);
        sViewsWithIds.put(R.id.new_psw_custom, 10);
    }
    // listeners
    public ModifyPswClickListener mActivityToSureAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ModifyPswBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout view in that slot has another type. For
     * example, slot 6 must be a ToolBar and slot 5 a NoDoubleClickButton.
     */
    public ModifyPswBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches questionTwoCustom and slot 1 watches questionOneCustom.
        super(bindingComponent, root, 2
            , (com.prilavan.view.NoDoubleClickButton) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.prilavan.view.appbar.ToolBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so the layout's top view must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that bindings write to have their tags cleared. The id-only views in
        // slots 6 to 10 are not listed.
        this.submitButton.setTag(null);
        this.questionOneInput.setTag(null);
        this.questionTwoInput.setTag(null);
        this.questionOneText.setTag(null);
        this.questionTwoText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full invalidate recomputes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction, 0x8 stays set until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for activity. Any other id is reported as not set.
        if (BR.activity == variableId) {
            setActivity((ModifyPswActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ModifyPswActivity Activity) {
        // Stored before the flag is set, so the rebind reads the new activity. A null activity
        // removes the click handler and shows both labels in place of the inputs on the next pass.
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity flag. The listener and both observable reads include 0x4 in
            // their masks, so all of them are redone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the activity changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
                case 0 :
                    // Slot 0 maps to flag 0x1 and slot 1 to flag 0x2. In either slot only fieldId
                    // 0, the whole value, dirties the binding.
                    return onChangeNewPsw((ObservableBoolean) object, fieldId);
                case 1 :
                    return onChangeShowPassword((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0. Setting 0x1 dirties only the questionTwo block, since of the masks only 0xd
     * (and 0xf) include it. Returning true lets the superclass request a rebind.
     */
    public final boolean onChangeNewPsw(ObservableBoolean NewPsw, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Set under the lock that executeBindings uses, so the bit cannot fall
                        // between its copy and its clear.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1. Bit 0x2 is included only in the questionOne mask 0xe and the outer 0xf.
     */
    public final boolean onChangeShowPassword(ObservableBoolean ShowPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Taken under the same lock as every other write to mDirtyFlags.
                        mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // then sets fresh flags and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener and both booleans in this pass come from the same activity.
        com.prilavan.doctor.module.login.ui.ModifyPswActivity activity = mActivity;
        // Locals start empty: a null listener, false booleans and visibility 0. A value is only
        // written to a view when the mask that computed it matched, so unused defaults never reach
        // the screen.
        ModifyPswClickListener activityToSureAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean questionTwoCustom = null;
        android.databinding.ObservableBoolean questionOneCustom = null;
        boolean questionTwoCustomGet = false;
        boolean questionOneCustomGet = false;
        int questionOneInputVisibility = 0;
        int questionOneTextVisibility = 0;
        int questionTwoInputVisibility = 0;
        int questionTwoTextVisibility = 0;

        // 0xf is all four flags together, so this outer test skips the computations only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means activity or full invalidate. With a null activity the listener stays
                // null, and the submit button is left with no click handler.
                if ((dirtyFlags & 0xcL) != 0 && activity != null) {

                                // read activity::toSure
                                activityToSureAndroidViewViewOnClickListener = (((mActivityToSureAndroidViewViewOnClickListener == null) ? (mActivityToSureAndroidViewViewOnClickListener = new ModifyPswClickListener()) : mActivityToSureAndroidViewViewOnClickListener).setValue(activity));
                }
                // 0xd means questionTwoCustom, activity, or full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {

                        // Example: after setActivity alone the flags are 0x4, and 0x4 & 0xd is
                        // nonzero, so questionTwoCustom is fetched again from the new activity and
                        // registered again.
                        if (activity != null) {
                                // read activity.questionTwoCustom
                                questionTwoCustom = activity.questionTwoCustom;
                        }
                        // Runs even when the field is null, so slot 0 always follows the current
                        // object, including none.
                        updateRegistration(0, questionTwoCustom);

                        if (questionTwoCustom != null) {
                                // A missing field reads as false, which hides questionTwoInput and shows
                                // questionTwoText.
                                questionTwoCustomGet = questionTwoCustom.get();
                        }
                            if((dirtyFlags & 0xdL) != 0) {
                                if(questionTwoCustomGet) {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x40L;
                                }
                            }

                                // read activity.questionTwoCustom.get() ? View.VISIBLE : View.GONE
                                questionTwoInputVisibility = questionTwoCustomGet ? android.view.View.VISIBLE : android.view.View.GONE;
                                // read activity.questionTwoCustom.get() ? View.GONE : View.VISIBLE
                                questionTwoTextVisibility = questionTwoCustomGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // 0xe covers questionOneCustom, activity, or full invalidate. A change to
                // questionTwoCustom alone (0x1) skips this block and leaves questionOne's views as
                // they are.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (activity != null) {
                                // read activity.questionOneCustom
                                questionOneCustom = activity.questionOneCustom;
                        }
                        // Runs even when the field is null, so slot 1 always follows the current
                        // object, including none.
                        updateRegistration(1, questionOneCustom);

                        if (questionOneCustom != null) {
                                // A missing field reads as false, which hides questionOneInput and
                                // shows questionOneText.
                                questionOneCustomGet = questionOneCustom.get();
                        }
                            if((dirtyFlags & 0xeL) != 0) {
                                if(questionOneCustomGet) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                            }

                                // read activity.questionOneCustom.get() ? View.VISIBLE : View.GONE
                                questionOneInputVisibility = questionOneCustomGet ? android.view.View.VISIBLE : android.view.View.GONE;
                                // read activity.questionOneCustom.get() ? View.GONE : View.VISIBLE
                                questionOneTextVisibility = questionOneCustomGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Runs only after an activity change or a full invalidate. A boolean change alone leaves
        // the current listener on the button.
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here clears the button's click handler.
            this.submitButton.setOnClickListener(activityToSureAndroidViewViewOnClickListener);
        }
        // Uses the same mask that computed these values, so a visibility is written only in a pass
        // that recomputed it.
        if ((dirtyFlags & 0xeL) != 0) {

            // questionOneInput and questionOneText always take opposite visibilities: one VISIBLE, the
            // other GONE.
            this.questionOneInput.setVisibility(questionOneInputVisibility);
            this.questionOneText.setVisibility(questionOneTextVisibility);
        }
        // Example: with only 0x2 set, 0x2 & 0xd is zero, so this pair keeps its current
        // visibilities.
        if ((dirtyFlags & 0xdL) != 0) {

            // questionTwoInput and questionTwoText always take opposite visibilities: one VISIBLE, the other GONE.
            this.questionTwoInput.setVisibility(questionTwoInputVisibility);
            this.questionTwoText.setVisibility(questionTwoTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ModifyPswClickListener implements android.view.View.OnClickListener{
        /**
         * Public and mutable, so whichever code sets it last decides which activity onClick calls.
         */
        public ModifyPswActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener. One instance is
         * reused across passes and only its target changes.
         */
        public ModifyPswClickListener setValue(ModifyPswActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if value was never set. Through executeBindings that
            // cannot happen, since a null activity yields no listener.
            this.value.toSure(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.questionTwoCustom
        flag 1 (0x2L): activity.questionOneCustom
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag mapping end*/
}
