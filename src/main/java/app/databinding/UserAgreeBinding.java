/*
 * Base binding for an agreement screen. It keeps the login button, check box and agreement text as
 * fields, and exposes the activity as a bindable variable that subclasses set through setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prilavan.doctor.module.splash.ui.UserAgreeActivity;
import com.prilavan.view.NoDoubleClickButton;

public abstract class UserAgreeBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickButton loginButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textViewAgreement;
    /**
     * Read by the subclass during binding passes and by its check box listener.
     */
    @Bindable
    public UserAgreeActivity mActivity;

    /**
     * The divider and login text views are accepted but not kept as fields.
     */
    public UserAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickButton loginButton
        , CheckBox checkBox
        , View divide
        , TextView loginText
        , TextView textViewAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.checkBox = checkBox;
        this.textViewAgreement = textViewAgreement;
    }
    public abstract void setActivity(@Nullable UserAgreeActivity Activity);

}
