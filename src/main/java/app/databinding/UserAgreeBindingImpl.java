/*
 * Two-way binds an agreement screen to its activity. The activity's isAgreeChecked observable
 * drives the check box and is written back when the user toggles it, isAgreeEnabled enables the
 * login button, and two click stubs forward taps to the activity. setActivity and changes in
 * either observable set dirty bits, and executeBindings snapshots them and updates only the
 * affected views. Observables are registered inside executeBindings, so their changes are seen
 * only after a pass has run with a non-null activity.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;

public class UserAgreeBindingImpl extends UserAgreeBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Divider and login text are found by id into slots 4 and 5; the button, check box and
        // agreement text take slots 1 to 3 from the layout's binding tags.
        sViewsWithIds.put(R.id.divide, 4);
        sViewsWithIds.put(R.id.login_text, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public AgreementClickListener mActivityAgreementClickAndroidViewViewOnClickListener;
    /**
     * Each click stub is created the first time it is needed and then reused; every pass only
     * repoints it at the current activity.
     */
    @Nullable
    public LoginClickListener mActivityLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the check box's checked state changes, once setListeners has installed it. It
        // copies the state into activity.isAgreeChecked and does nothing when the activity or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of activity.isAgreeChecked
            boolean CheckBoxJavaLangBooleanIsChecked = checkBox.isChecked();
            // activity
            com.prilavan.doctor.module.splash.ui.UserAgreeActivity Activity = mActivity;
            // activity.isAgreeChecked != null
            boolean ActivityIsAgreeCheckedJavaLangObjectNull = false;
            // activity != null
            boolean ActivityJavaLangObjectNull = false;
            // activity.isAgreeChecked
            android.databinding.ObservableBoolean ActivityIsAgreeChecked = null;



            ActivityJavaLangObjectNull = (Activity) != (null);
            if (ActivityJavaLangObjectNull) {




                ActivityIsAgreeChecked = Activity.isAgreeChecked;

                ActivityIsAgreeCheckedJavaLangObjectNull = (ActivityIsAgreeChecked) != (null);
                if (ActivityIsAgreeCheckedJavaLangObjectNull) {




                    // If the value differs, set notifies the registered binding, so
                    // onChangeActivityIsAgreeChecked marks bit 0x1 and a later pass reapplies the
                    // value to the check box.
                    ActivityIsAgreeChecked.set(CheckBoxJavaLangBooleanIsChecked);
                }
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll sets only 0x8.
     */
    public long mDirtyFlags = -1L;

    public UserAgreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserAgreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observable slots, which updateRegistration
        // uses for isAgreeChecked (0) and isAgreeEnabled (1).
        super(bindingComponent, root, 2
            , (com.prilavan.view.NoDoubleClickButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.loginButton.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask used by executeBindings, so the next pass
                // refreshes all views and installs the check box listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.VM is accepted, and its value must be a UserAgreeActivity or the cast throws.
        if (BR.VM == variableId) {
            setActivity((com.prilavan.doctor.module.splash.ui.UserAgreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilavan.doctor.module.splash.ui.UserAgreeActivity Activity) {
        // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new activity re-reads both observables and
        // rebuilds both click listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for isAgreeChecked
        // and 1 for isAgreeEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsAgreeChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityIsAgreeEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityIsAgreeChecked(android.databinding.ObservableBoolean ActivityIsAgreeChecked, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id leaves the flags alone and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityIsAgreeEnabled(android.databinding.ObservableBoolean ActivityIsAgreeEnabled, int fieldId) {
        // Same rule as above, but marks bit 0x2 for the enabled observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock; a change that arrives after the copy sets
        // its bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean activityIsAgreeChecked = null;
        boolean activityIsAgreeCheckedGet = false;
        android.databinding.ObservableBoolean activityIsAgreeEnabled = null;
        boolean activityIsAgreeEnabledGet = false;
        com.prilavan.doctor.module.splash.ui.UserAgreeActivity activity = mActivity;
        AgreementClickListener activityAgreementClickAndroidViewViewOnClickListener = null;
        LoginClickListener activityLoginClickAndroidViewViewOnClickListener = null;

        // The masks by bit: 0xd is checked, activity or full; 0xc is activity or full; 0xe is
        // enabled, activity or full. For example, a change to isAgreeEnabled alone (0x2) passes
        // only 0xe, so only the button's enabled state is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.isAgreeChecked
                        activityIsAgreeChecked = activity.isAgreeChecked;
                    }
                    // Called even with a null observable, which unregisters the slot so the
                    // binding stops listening to an earlier activity's field.
                    updateRegistration(0, activityIsAgreeChecked);


                    // A null activity or observable leaves the value false, so the check box ends
                    // up unchecked.
                    if (activityIsAgreeChecked != null) {
                        // read activity.isAgreeChecked.get()
                        activityIsAgreeCheckedGet = activityIsAgreeChecked.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                // With a null activity both listeners stay null, and the steps below clear the
                // click handlers.
                if (activity != null) {
                    // read activity::toAgreement
                    activityAgreementClickAndroidViewViewOnClickListener = (((mActivityAgreementClickAndroidViewViewOnClickListener == null) ? (mActivityAgreementClickAndroidViewViewOnClickListener = new AgreementClickListener()) : mActivityAgreementClickAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::toLogin
                    activityLoginClickAndroidViewViewOnClickListener = (((mActivityLoginClickAndroidViewViewOnClickListener == null) ? (mActivityLoginClickAndroidViewViewOnClickListener = new LoginClickListener()) : mActivityLoginClickAndroidViewViewOnClickListener).setActivity(activity));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activity != null) {
                        // read activity.isAgreeEnabled
                        activityIsAgreeEnabled = activity.isAgreeEnabled;
                    }
                    // Same registration rule as slot 0; a null activity or field leaves the login
                    // button disabled.
                    updateRegistration(1, activityIsAgreeEnabled);


                    if (activityIsAgreeEnabled != null) {
                        // read activity.isAgreeEnabled.get()
                        activityIsAgreeEnabledGet = activityIsAgreeEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loginButton.setEnabled(activityIsAgreeEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.loginButton.setOnClickListener(activityLoginClickAndroidViewViewOnClickListener);
            this.textViewAgreement.setOnClickListener(activityAgreementClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, activityIsAgreeCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, because the inverse listener object never changes;
            // null means there is no separate checked-change callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        public com.prilavan.doctor.module.splash.ui.UserAgreeActivity value;
        /**
         * Stores the activity and returns this stub, or null when the activity is null.
         */
        public AgreementClickListener setActivity(com.prilavan.doctor.module.splash.ui.UserAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's toAgreement; value is set to a non-null
            // activity before this stub is installed on a view.
            this.value.toAgreement(arg0);
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public com.prilavan.doctor.module.splash.ui.UserAgreeActivity value;
        public LoginClickListener setActivity(com.prilavan.doctor.module.splash.ui.UserAgreeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to toLogin in the same way as the agreement stub.
            this.value.toLogin(arg0);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): activity.isAgreeChecked
        flag 1 (0x2L): activity.isAgreeEnabled
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
