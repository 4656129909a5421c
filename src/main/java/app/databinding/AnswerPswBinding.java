/*
 * Holds typed references to the answer-password screen's two edit fields and three text views,
 * plus a bindable AnswerPswActivity reference. A subclass supplies setAnswerPsw and does the
 * actual binding work.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.module.login.ui.AnswerPswActivity;

public abstract class AnswerPswBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    // variables
    @Bindable
    public AnswerPswActivity mAnswerPsw;

    /**
     * The mapped views arrive already located. Only five are stored: the submit view and the
     * toolbar are accepted but dropped. _localFieldCount goes straight to ViewDataBinding, which
     * uses it to size its table of observed fields.
     */
    public AnswerPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prilavan.view.NoDoubleClickTextView submit, android.widget.EditText etPhone, android.widget.EditText etPassword
        , com.prilavan.view.appbar.ToolBar toolbar, android.widget.TextView tvFirst, android.widget.TextView tvSecond
        , android.widget.TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
    public abstract void setAnswerPsw(@Nullable AnswerPswActivity answerPsw);
}
