/*
 * Holds the modify-password screen's submit button and two password edit fields, plus a bindable
 * UserModifyPswActivity reference whose setter a subclass provides.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.module.login.ui.UserModifyPswActivity;

public abstract class UserModifyPswBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.prilavan.view.NoDoubleClickButton btnSubmit;
    @NonNull
    public final com.prilavan.view.PasswordEditText etPassword;
    @NonNull
    public final com.prilavan.view.PasswordEditText etPasswordConfirm;
    // variables
    @Bindable
    public UserModifyPswActivity mUserModifyPsw;

    /**
     * Takes six views in layout order but keeps only the button and the two PasswordEditText
     * fields. The toolbar and the two plain views are dropped, and _localFieldCount goes straight
     * to ViewDataBinding.
     */
    public UserModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prilavan.view.NoDoubleClickButton btnSubmit, com.prilavan.view.PasswordEditText etPassword, com.prilavan.view.PasswordEditText etPasswordConfirm
        , com.prilavan.view.appbar.ToolBar toolbar, View view04, View view05) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
    }
    public abstract void setUserModifyPsw(@Nullable UserModifyPswActivity userModifyPsw);
}
