/*
 * Two-way binds a password change form to a UserModifyPswActivity. The activity's newPassword and
 * confirmPassword fields fill the two password inputs, and the two inverse listeners write edits
 * back into them. The submit button calls the activity's toSure. Dirty bits record what changed:
 * 0x1 the password field, 0x2 the confirm field, 0x4 the activity and 0x8 a full invalidation.
 * Setters and field callbacks only set bits; executeBindings takes the bits under the lock and
 * updates only the views whose masks match.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.module.login.ui.UserModifyPswActivity;

@SuppressWarnings("unchecked")
public class UserModifyPswBindingImpl extends UserModifyPswBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the two inputs and the button, found by their binding tags. These ids
        // fill slots 4 to 6, so with the root there are seven slots.
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.replace, 5);
        sViewsWithIds.put(R.id.sure, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;
    /**
     * Reused across rebinds, so the button keeps one listener object whose target activity is
     * swapped by withActivity.
     */
    public OnSureClickListener clickListener;

    public UserModifyPswBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserModifyPswBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1. executeBindings registers them for the
        // password and confirm fields, and onFieldChange dispatches them.
        super(bindingComponent, root, 2
                , (com.prilavan.view.NoDoubleClickButton) bindings[3]
                , (com.prilavan.view.PasswordEditText) bindings[2]
                , (com.prilavan.view.PasswordEditText) bindings[1]
                , (com.prilavan.view.appbar.ToolBar) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.btnSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 leads to attaching the text watchers, so they are attached once per
            // full invalidation.
            mDirtyFlags = 0x8L;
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
        // Variable id BR.activity is the same id passed to notifyPropertyChanged in setUserModifyPsw. Any
        // other id is reported back as not handled.
        if (BR.activity == variableId) {
            setUserModifyPsw((UserModifyPswActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserModifyPsw(@Nullable UserModifyPswActivity UserModifyPsw) {
        this.mUserModifyPsw = UserModifyPsw;
        synchronized (this) {
            // Setting the activity changes both field sources and the click target. Bit 0x4 lies
            // inside masks 0xd, 0xe and 0xc, so all three are refreshed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPswChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onConfirmChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onPswChanged(ObservableField<String> psw, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Any property change of the password field sets bit 0x1; other field ids
                    // return false and schedule nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onConfirmChanged(ObservableField<String> confirm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // The snapshot and the clear happen together, so bits set by a callback during this
            // pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmPasswordText = null;
        java.lang.String passwordText = null;
        UserModifyPswActivity userModifyPsw = mUserModifyPsw;
        OnSureClickListener clickSureCallbackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. The password is read after a full invalidation, a new
            // activity or a change of the password field, but not after a change of the confirm
            // field alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> passwordField = null;
                if (userModifyPsw != null) {
                    passwordField = userModifyPsw.newPassword;
                }
                // Moves the field-0 listener to the current password field, or drops it when there
                // is no activity or no field, so that later set calls on the field reach
                // onPswChanged.
                updateRegistration(0, passwordField);
                if (passwordField != null) {
                    passwordText = passwordField.get();
                }
            }
            // 0xc is 0x8 | 0x4; with a null activity the listener local stays null and the
            // button's click listener is removed below.
            if ((dirtyFlags & 0xcL) != 0 && userModifyPsw != null) {
                // read userModifyPsw::toSure
                if (clickListener == null) {
                    clickListener = new OnSureClickListener();
                }
                clickSureCallbackAndroidViewViewOnClickListener = clickListener.withActivity(userModifyPsw);
            }
            // 0xe is 0x8 | 0x4 | 0x2; this is the confirm counterpart of the password branch,
            // registered as local field 1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> confirmPasswordField = null;
                if (userModifyPsw != null) {
                    confirmPasswordField = userModifyPsw.confirmPassword;
                }
                updateRegistration(1, confirmPasswordField);
                if (confirmPasswordField != null) {
                    confirmPasswordText = confirmPasswordField.get();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSubmit.setOnClickListener(clickSureCallbackAndroidViewViewOnClickListener);
        }
        // For example, after a set on confirmPassword only bit 0x2 is set, so 0x2 & 0xd = 0 skips
        // this step and only the confirm input is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, passwordText);
        }
        // The text watchers carry only the after-change callback, which runs the inverse listeners
        // and copies edits back into the activity's fields.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pswChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmChangedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordConfirm, confirmPasswordText);
        }
    }

    public InverseBindingListener pswChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the activity's password field
            java.lang.String passwordText = TextViewBindingAdapter.getTextString(etPassword);
            UserModifyPswActivity userModifyPsw1 = mUserModifyPsw;
            if (userModifyPsw1 != null) {
                ObservableField<String> passwordField = userModifyPsw1.newPassword;
                if (passwordField != null) {
                    // Setting the field notifies the listener registered as local field 0, so
                    // onPswChanged sets bit 0x1 and the next pass copies the field back into
                    // etPassword.
                    passwordField.set(passwordText);
                }
            }
        }
    };
    public InverseBindingListener confirmChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the activity's confirmation field
            java.lang.String confirmPasswordText = TextViewBindingAdapter.getTextString(etPasswordConfirm);
            UserModifyPswActivity userModifyPsw1 = mUserModifyPsw;
            if (userModifyPsw1 != null) {
                ObservableField<String> confirmPasswordField = userModifyPsw1.confirmPassword;
                // Mirrors the password listener, reaching onConfirmChanged through local field 1.
                if (confirmPasswordField != null) {
                    confirmPasswordField.set(confirmPasswordText);
                }
            }
        }
    };

    /**
     * One listener object that forwards clicks to whichever activity it was last given by
     * withActivity.
     */
    public static class OnSureClickListener implements android.view.View.OnClickListener{
        public UserModifyPswActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this object only after withActivity got a non-null
            // activity, and sets a null listener otherwise, so value is set whenever a click
            // arrives here.
            this.value.toSure(arg0);
        }

        // Returns null without an activity, so no click listener gets attached
        public OnSureClickListener withActivity(UserModifyPswActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
