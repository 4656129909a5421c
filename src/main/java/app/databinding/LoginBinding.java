/*
 * Connects the login layout to a LoginActivity in both directions: the phone and password fields
 * show the activity's phone and password observables and write user edits back to them, the login
 * button's enabled state follows activity.loginEnabled, and two click listeners forward to toLogin
 * and toPswBack. Changes are recorded as bits in mDirtyFlags (0x1 phone, 0x2 password, 0x4
 * loginEnabled, 0x8 activity, 0x10 full refresh) by setActivity, invalidateAll and the onXChanged
 * callbacks, each then requesting a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose masks match; until an activity is set the fields are empty and the
 * button disabled.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.login.ui.LoginActivity;

public class LoginBinding extends LoginBaseBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array:
     * slots 5 to 14 come from these ids, while slots 0 to 4 are the bound views found by their
     * binding tags, 15 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline_0086, 6);
        sViewsWithIds.put(R.id.phone_text, 7);
        sViewsWithIds.put(R.id.view04, 8);
        sViewsWithIds.put(R.id.password_text, 9);
        sViewsWithIds.put(R.id.view05, 10);
        sViewsWithIds.put(R.id.psw_back_text, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.view3_01fe, 13);
        sViewsWithIds.put(R.id.title_text_01c5, 14);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 4 of the bindings array; it receives the listener that forwards clicks to
     * LoginActivity.toPswBack.
     */
    @NonNull
    public final com.prilavan.view.NoDoubleClickTextView pswBackText;
    // listeners
    @Nullable
    public OnClickListenerImpl1 loginListener;
    /**
     * Listener objects are created once on first use and reused; executeBindings only swaps the
     * activity they forward to.
     */
    @Nullable
    public OnClickListenerImpl pswBackListener;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener pswWatcher = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the password field and copies its current text into
        // activity.password, doing nothing if no activity is set or its password field is null. It
        // reads mActivity at call time, so it follows a later setActivity without being
        // reattached.
        @Override
        public void onChange() {
            // Inverse of activity.password.get()
            //         is activity.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pswEdit);
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.prilavan.doctor.module.login.ui.LoginActivity activity = mActivity;
            // activity.password
            android.databinding.ObservableField<java.lang.String> activityPassword = null;
            // activity.password != null
            boolean activityPasswordJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityPassword = activity.password;

                activityPasswordJavaLangObjectNull = (activityPassword) != (null);
                if (activityPasswordJavaLangObjectNull) {




                    // Setting the observable notifies slot 1, so onPswChanged sets bit 0x2 and a
                    // rebind of the password text is scheduled.
                    activityPassword.set(callbackArg_0);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        // Same as pswWatcher, but for the phone field and activity.phone, whose change sets bit
        // 0x1 through onPhoneChanged.
        @Override
        public void onChange() {
            // Inverse of activity.phone.get()
            //         is activity.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // activity.phone
            android.databinding.ObservableField<java.lang.String> activityPhone = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.phone != null
            boolean activityPhoneJavaLangObjectNull = false;
            // activity
            com.prilavan.doctor.module.login.ui.LoginActivity activity = mActivity;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityPhone = activity.phone;

                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {




                    activityPhone.set(callbackArg_0);
                }
            }
        }
    };

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array with the views found by binding tag and
        // by sViewsWithIds; the other constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots tracked: activity.phone in slot 0, activity.password
        // in 1 and activity.loginEnabled in 2.
        super(bindingComponent, root, 3
            , (com.prilavan.view.NoDoubleClickTextView) bindings[3]
            , (com.cxyzy.cet.ClearEditText) bindings[1]
            , (com.prilavan.view.PasswordEditText) bindings[2]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.pswEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pswBackText = (com.prilavan.view.NoDoubleClickTextView) bindings[4];
        this.pswBackText.setTag(null);
        // Stores this binding on root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Sets bit 0x10 and schedules the first full bind, which also attaches the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit forces a refresh
                // of everything; assigning instead of OR-ing loses nothing, since 0x10 already
                // covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some change still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable exists here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.activity == variableId) {
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x8 makes the next executeBindings rebuild the click listeners and re-read all three
        // observables from the new activity; notifyPropertyChanged tells observers of this binding
        // that the variable changed.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in a slot changes; each slot sets its own dirty
        // bit, and a true result makes ViewDataBinding request a rebind, while an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPswChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is where executeBindings registers activity.loginEnabled, so this change
                // sets bit 0x4.
                return onAgreeChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneChanged(android.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change that ObservableField.set sends, marks the
            // phone bit; any other id returns false and no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPswChanged(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        switch (fieldId) {
            // Same rule for the password slot, setting bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAgreeChanged(android.databinding.ObservableBoolean Agree, int fieldId) {
        switch (fieldId) {
            // Same rule for the loginEnabled slot, setting bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityLoginEnabledGet = false;
        java.lang.String activityPasswordGet = null;
        OnClickListenerImpl pswBackClickListener = null;
        java.lang.String activityPhoneGet = null;
        android.databinding.ObservableBoolean activityLoginEnabled = null;
        OnClickListenerImpl1 loginClickListener = null;
        com.prilavan.doctor.module.login.ui.LoginActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> activityPhone = null;
        android.databinding.ObservableField<java.lang.String> activityPassword = null;

        // 0x1f is the union of all five bits; when none is set, no values are read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Listeners depend only on the activity, so they are rebuilt on an activity change
                // (0x8) or a full refresh (0x10); with a null activity both stay null and the
                // views' click listeners are cleared.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (activity != null) {
                        // read com.prilavan.doctor.module.login.ui.LoginActivity::toLogin
                        loginClickListener = (((loginListener == null) ? (loginListener = new OnClickListenerImpl1()) : loginListener)).setActivity(activity);
                        // read com.prilavan.doctor.module.login.ui.LoginActivity::toPswBack
                        pswBackClickListener = (((pswBackListener == null) ? (pswBackListener = new OnClickListenerImpl()) : pswBackListener)).setActivity(activity);
                    }
                }
                // Mask 0x19 covers a phone change, an activity change or a full refresh; for
                // example setActivity alone sets 0x8, and 0x8 & 0x19 = 0x8, so the phone is
                // re-read from the new activity. updateRegistration moves slot 0 to the current
                // observable, and with a null activity or field the slot is unregistered and the
                // text becomes null.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (activity != null) {
                            // read activity.phone
                            activityPhone = activity.phone;
                        }
                        updateRegistration(0, activityPhone);


                        if (activityPhone != null) {
                            // read activity.phone.get()
                            activityPhoneGet = activityPhone.get();
                        }
                }
                // Same steps for the password with mask 0x1a and slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (activity != null) {
                            // read activity.password
                            activityPassword = activity.password;
                        }
                        updateRegistration(1, activityPassword);


                        if (activityPassword != null) {
                            // read activity.password.get()
                            activityPasswordGet = activityPassword.get();
                        }
                }
                // Same steps for loginEnabled with mask 0x1c and slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (activity != null) {
                            // read activity.loginEnabled
                            activityLoginEnabled = activity.loginEnabled;
                        }
                        updateRegistration(2, activityLoginEnabled);


                        if (activityLoginEnabled != null) {
                            // read activity.loginEnabled.get()
                            activityLoginEnabledGet = activityLoginEnabled.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value defaults to false, so a missing activity or loginEnabled field leaves the
            // button disabled.
            this.loginButton.setEnabled(activityLoginEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.loginButton.setOnClickListener(loginClickListener);
            this.pswBackText.setOnClickListener(pswBackClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, activityPhoneGet);
        }
        // Watchers are attached only on a full refresh; setActivity (0x8) alone does not reattach
        // them, and it need not, since they read mActivity each time they run.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pswEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pswWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the password text read above, or null when the activity or its password field
            // is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pswEdit, activityPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public LoginActivity value;
        public OnClickListenerImpl setActivity(LoginActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click, with the clicked view, to the activity stored by setActivity.
            this.value.toPswBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public LoginActivity value;
        /**
         * Same null rule as OnClickListenerImpl; clicks go to LoginActivity.toLogin instead.
         */
        public OnClickListenerImpl1 setActivity(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toLogin(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
