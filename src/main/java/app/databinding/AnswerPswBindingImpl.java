/*
 * Keeps an AnswerPswActivity's two ObservableField<String> values in two-way sync with the two
 * edit fields. Setting the activity, or a change in either field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, moves the field observers
 * to the current fields and copies their values into the views. When a full invalidate is pending,
 * it also installs text watchers that copy user edits back. Bit 0x1 stands for answerTwo, 0x2 for
 * answerOne, 0x4 for the activity and 0x8 for a full rebind.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;

public class AnswerPswBindingImpl extends AnswerPswBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by layout id fill slots 3 to 7. Slots 0 to 2 have no entry here:
        // mapBindings fills them with the root, etPhone (slot 1) and etPassword (slot 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 3);
        sViewsWithIds.put(R.id.tv_third, 4);
        sViewsWithIds.put(R.id.tv_first, 5);
        sViewsWithIds.put(R.id.tv_second, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes and copies that text into answerPsw.answerOne. If the
        // activity or its answerOne field is null, the edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of answerPsw.answerOne.get()
            //         is answerPsw.answerOne.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // answerPsw
            com.prilavan.doctor.module.login.ui.AnswerPswActivity answerPsw = mAnswerPsw;
            // answerPsw.answerOne
            android.databinding.ObservableField<java.lang.String> answerPswAnswerOne = null;
            // answerPsw != null
            boolean answerPswJavaLangObjectNull = false;
            // answerPsw.answerOne != null
            boolean answerPswAnswerOneJavaLangObjectNull = false;



            answerPswJavaLangObjectNull = (answerPsw) != (null);
            if (answerPswJavaLangObjectNull) {


                answerPswAnswerOneJavaLangObjectNull = ((answerPsw.answerOne) != (null));
                if (answerPswAnswerOneJavaLangObjectNull) {

                    answerPswAnswerOne = answerPsw.answerOne;

                    answerPswAnswerOne.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of passwordListener for etPassword: writes its text into answerPsw.answerTwo, guarded
     * by the same two null checks.
     */
    public android.databinding.InverseBindingListener confirmPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of answerPsw.answerTwo.get()
            //         is answerPsw.answerTwo.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // answerPsw.answerTwo
            android.databinding.ObservableField<java.lang.String> answerPswAnswerTwo = null;
            // answerPsw.answerTwo != null
            boolean answerPswAnswerTwoJavaLangObjectNull = false;
            // answerPsw
            com.prilavan.doctor.module.login.ui.AnswerPswActivity answerPsw = mAnswerPsw;
            // answerPsw != null
            boolean answerPswJavaLangObjectNull = false;



            answerPswJavaLangObjectNull = (answerPsw) != (null);
            if (answerPswJavaLangObjectNull) {


                answerPswAnswerTwoJavaLangObjectNull = ((answerPsw.answerTwo) != (null));
                if (answerPswAnswerTwoJavaLangObjectNull) {

                    answerPswAnswerTwo = answerPsw.answerTwo;

                    answerPswAnswerTwo.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Allocates 8 slots (the root, the two edit fields and the five ids in sViewsWithIds), then
     * delegates to the array constructor.
     */
    public AnswerPswBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super reserves two observer slots. executeBindings uses slot 0 for answerTwo
     * and slot 1 for answerOne.
     */
    public AnswerPswBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.prilavan.view.NoDoubleClickTextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.prilavan.view.appbar.ToolBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        // Attaches this binding to the root view before invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone. Every mask tested in executeBindings contains 0x8,
     * so one pass re-reads both fields, updates both views and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the bits.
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
     * Only BR.activity is accepted. Its value is cast to AnswerPswActivity, so a value of another
     * type throws. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setAnswerPsw((com.prilavan.doctor.module.login.ui.AnswerPswActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both fields from the new activity. If the activity is
     * null, both fields resolve to null and null text is passed to both views.
     */
    @Override
    public void setAnswerPsw(@Nullable com.prilavan.doctor.module.login.ui.AnswerPswActivity AnswerPsw) {
        this.mAnswerPsw = AnswerPsw;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by the slot given to updateRegistration: slot 0 is answerTwo and
     * slot 1 is answerOne. Callbacks for any other slot report no change.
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
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks answerTwo
     * dirty with 0x1. Returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeFirstPsw(android.databinding.ObservableField<java.lang.String> AnswerPswAnswerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFirstPsw for slot 1 (answerOne), setting bit 0x2.
     */
    public final boolean onChangeSecondPsw(android.databinding.ObservableField<java.lang.String> AnswerPswAnswerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits inside the lock means a change arriving during this pass sets
     * fresh bits and triggers another pass, rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerPswAnswerOneGet = null;
        java.lang.String answerPswAnswerTwoGet = null;
        com.prilavan.doctor.module.login.ui.AnswerPswActivity answerPsw = mAnswerPsw;
        android.databinding.ObservableField<java.lang.String> answerPswAnswerTwo = null;
        android.databinding.ObservableField<java.lang.String> answerPswAnswerOne = null;

        // Mask 0xd covers answerTwo, the activity and a full rebind; 0xe covers answerOne, the
        // activity and a full rebind. Example: a change to answerOne alone leaves dirtyFlags at
        // 0x2, so only the 0xe branch runs and only etPhone is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read answerPsw.answerTwo
                    answerPswAnswerTwo = (answerPsw != null) ? answerPsw.answerTwo : null;
                    // Moves observer slot 0 onto the current answerTwo, or leaves it unobserved
                    // when answerTwo is null. After this, a replaced field no longer triggers
                    // rebinds.
                    updateRegistration(0, answerPswAnswerTwo);


                    if (answerPswAnswerTwo != null) {
                        // read answerPsw.answerTwo.get()
                        answerPswAnswerTwoGet = answerPswAnswerTwo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read answerPsw.answerOne
                    answerPswAnswerOne = (answerPsw != null) ? answerPsw.answerOne : null;
                    updateRegistration(1, answerPswAnswerOne);


                    if (answerPswAnswerOne != null) {
                        // read answerPsw.answerOne.get()
                        answerPswAnswerOneGet = answerPswAnswerOne.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // etPhone displays answerOne, the same field passwordListener fills from etPhone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, answerPswAnswerOneGet);
        }
        // The watchers are installed only when 0x8 is set, so ordinary value updates leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)confirmPasswordListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // etPassword displays answerTwo, which confirmPasswordListener fills from etPassword.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, answerPswAnswerTwoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerPsw.answerTwo
        flag 1 (0x2L): answerPsw.answerOne
        flag 2 (0x4L): answerPsw
        flag 3 (0x8L): null
    flag mapping end*/
}
