/*
 * Declares the view fields and the LoginActivity variable of the login screen binding, which
 * LoginBinding extends and implements. The constructor takes every view the layout defines but
 * keeps only the login button, phone field, password field and title text as fields; the others
 * stay reachable only through the root view.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cxyzy.cet.ClearEditText;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.view.NoDoubleClickTextView;
import com.prilavan.view.PasswordEditText;

public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickTextView loginButton;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PasswordEditText pswEdit;
    /**
     * The activity the layout reads phone, password and login state from; null until setActivity
     * stores one.
     */
    @Bindable
    public LoginActivity mActivity;

    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDoubleClickTextView loginButton, ClearEditText phoneEdit, PasswordEditText pswEdit,
        Guideline guide, View indicatorLayout, TextView passwordText, TextView phoneText,
        TextView pswBackText, TextView titleText, View view, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.titleText = titleText;
        this.pswEdit = pswEdit;
    }

    /**
     * Implementations store the activity and schedule a rebind so the views pick up its values.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

}
