/*
 * Keeps a ForgotPswActivity's phone and verifyCode ObservableField<String> values in two-way sync
 * with etNewPsw and etPhone respectively. Setting the activity, or a change in either field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits,
 * moves the field observers to the current fields and copies their values into the views. When a
 * full invalidate is pending, it also installs text watchers that copy edits back. Bit 0x1 is
 * phone, 0x2 is verifyCode, 0x4 is the activity and 0x8 is a full rebind.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;

public class ForgotPswBindingImpl extends ForgotPswBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by layout id occupy slots 3 to 8. Slots 0 to 2 have no entry here:
        // mapBindings fills them with the root, etNewPsw (slot 1) and etPhone (slot 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 3);
        sViewsWithIds.put(R.id.tv_third, 4);
        sViewsWithIds.put(R.id.view04, 5);
        sViewsWithIds.put(R.id.verify_code, 6);
        sViewsWithIds.put(R.id.view05, 7);
        sViewsWithIds.put(R.id.layout1, 8);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener verifyCodeListener = new android.databinding.InverseBindingListener() {
        // Called when etPhone's text changes. Copies the text into forgotPsw.verifyCode, and skips
        // the write if the activity or that field is null.
        @Override
        public void onChange() {
            // Inverse of forgotPsw.verifyCode.get()
            //         is forgotPsw.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // forgotPsw != null
            boolean forgotPswJavaLangObjectNull = false;
            // forgotPsw.verifyCode != null
            boolean forgotPswVerifyCodeJavaLangObjectNull = false;
            // forgotPsw.verifyCode
            android.databinding.ObservableField<java.lang.String> forgotPswVerifyCode = null;
            // forgotPsw
            com.prilavan.doctor.module.login.ui.ForgotPswActivity forgotPsw = mForgotPsw;



            forgotPswJavaLangObjectNull = (forgotPsw) != (null);
            if (forgotPswJavaLangObjectNull) {


                forgotPswVerifyCodeJavaLangObjectNull = ((forgotPsw.verifyCode) != (null));
                if (forgotPswVerifyCodeJavaLangObjectNull) {



                    forgotPswVerifyCode = forgotPsw.verifyCode;
                    forgotPswVerifyCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads etNewPsw and writes its text into forgotPsw.phone, guarded by the same two null
     * checks.
     */
    public android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPsw.phone.get()
            //         is forgotPsw.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPsw);
            // forgotPsw
            com.prilavan.doctor.module.login.ui.ForgotPswActivity forgotPsw = mForgotPsw;
            // forgotPsw != null
            boolean forgotPswJavaLangObjectNull = false;
            // forgotPsw.phone != null
            boolean forgotPswPhoneJavaLangObjectNull = false;
            // forgotPsw.phone
            android.databinding.ObservableField<java.lang.String> forgotPswPhone = null;



            forgotPswJavaLangObjectNull = (forgotPsw) != (null);
            if (forgotPswJavaLangObjectNull) {


                forgotPswPhoneJavaLangObjectNull = ((forgotPsw.phone) != (null));
                if (forgotPswPhoneJavaLangObjectNull) {



                    forgotPswPhone = forgotPsw.phone;
                    forgotPswPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Allocates 9 slots: the root, the two edit fields and the six ids listed in sViewsWithIds.
     */
    public ForgotPswBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super reserves two observer slots: 0 for phone and 1 for verifyCode,
     * matching how executeBindings registers them. Slot 8 is the submit view and slot 6 is the
     * VerifyCode view.
     */
    public ForgotPswBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.prilavan.view.NoDoubleClickTextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.cxyzy.cet.ClearEditText) bindings[1]
            , (com.prilavan.view.appbar.ToolBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.prilavan.view.VerifyCode) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.etPhone.setTag(null);
        this.etNewPsw.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        // Attaches this binding to the root, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8. Every mask in executeBindings includes 0x8, so one
     * pass refreshes both views and reinstalls both watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True between any marked change and the next executeBindings.
     */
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
     * Only BR.activity is accepted, and its value is cast to ForgotPswActivity. For any other id
     * nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setForgotPsw((com.prilavan.doctor.module.login.ui.ForgotPswActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both fields from the new activity. A null activity leads
     * to null text being passed to both views.
     */
    @Override
    public void setForgotPsw(@Nullable com.prilavan.doctor.module.login.ui.ForgotPswActivity ForgotPsw) {
        this.mForgotPsw = ForgotPsw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Slot 0 (phone) goes to onChangeFirstPsw and slot 1 (verifyCode) goes to onChangeSecondPsw.
     * Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPsw((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondPsw((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks phone dirty with 0x1 only for fieldId 0, the id an ObservableField reports when its
     * value is set. Returning true tells the base class to schedule a rebind.
     */
    public final boolean onChangeFirstPsw(android.databinding.ObservableField<java.lang.String> ForgotPswPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks verifyCode dirty with 0x2, using the same fieldId 0 rule.
     */
    public final boolean onChangeSecondPsw(android.databinding.ObservableField<java.lang.String> ForgotPswVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a field change during this pass sets fresh
     * bits and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavan.doctor.module.login.ui.ForgotPswActivity forgotPsw = mForgotPsw;
        java.lang.String forgotPswPhoneGet = null;
        java.lang.String forgotPswVerifyCodeGet = null;
        android.databinding.ObservableField<java.lang.String> forgotPswPhone = null;
        android.databinding.ObservableField<java.lang.String> forgotPswVerifyCode = null;

        // Example: right after setForgotPsw, dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, so both fields are read, re-registered and written to their views, while the
        // 0x8 watcher step is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read forgotPsw.phone
                    forgotPswPhone = (forgotPsw != null) ? forgotPsw.phone : null;
                    // Moves observer slot 0 onto the activity's current phone field. A null field
                    // leaves the slot unobserved.
                    updateRegistration(0, forgotPswPhone);


                    if (forgotPswPhone != null) {
                        // read forgotPsw.phone.get()
                        forgotPswPhoneGet = forgotPswPhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read forgotPsw.verifyCode
                    forgotPswVerifyCode = (forgotPsw != null) ? forgotPsw.verifyCode : null;
                    updateRegistration(1, forgotPswVerifyCode);


                    if (forgotPswVerifyCode != null) {
                        // read forgotPsw.verifyCode.get()
                        forgotPswVerifyCodeGet = forgotPswVerifyCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // etPhone displays verifyCode, the same field verifyCodeListener fills from etPhone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, forgotPswVerifyCodeGet);
        }
        // The watchers are installed only on a full invalidate, so ordinary value updates leave
        // them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)verifyCodeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPsw, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)phoneListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // etNewPsw displays phone, which phoneListener fills from etNewPsw.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPsw, forgotPswPhoneGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPsw.phone
        flag 1 (0x2L): forgotPsw.verifyCode
        flag 2 (0x4L): forgotPsw
        flag 3 (0x8L): null
    flag mapping end*/
}
