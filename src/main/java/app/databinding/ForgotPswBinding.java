/*
 * Exposes the forgot-password screen's phone edit field, a ClearEditText and a VerifyCode view,
 * plus a bindable ForgotPswActivity reference whose setter a subclass supplies. Of the nine views
 * the constructor receives, it keeps only these three. The submit view, toolbar, hint text and two
 * plain views are accepted but not stored.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.module.login.ui.ForgotPswActivity;

public abstract class ForgotPswBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final com.cxyzy.cet.ClearEditText etNewPsw;
    @NonNull
    public final com.prilavan.view.VerifyCode verifyCode;
    // variables
    @Bindable
    public ForgotPswActivity mForgotPsw;

    public ForgotPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prilavan.view.NoDoubleClickTextView layout1, android.widget.EditText etPhone, com.cxyzy.cet.ClearEditText etNewPsw
        , com.prilavan.view.appbar.ToolBar toolbar, android.widget.TextView tvHint1
        , com.prilavan.view.VerifyCode verifyCode, View view04, View view05) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etNewPsw = etNewPsw;
        this.verifyCode = verifyCode;
    }
    public abstract void setForgotPsw(@Nullable ForgotPswActivity forgotPsw);
}
