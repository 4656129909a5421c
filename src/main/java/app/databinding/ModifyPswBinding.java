package app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.module.login.ui.ModifyPswActivity;
import com.prilavan.view.NoDoubleClickButton;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base for the password-change screen. The toolbar view is accepted but not kept as a field, so
 * subclasses cannot reach it through this type.
 */
public abstract class ModifyPswBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public ModifyPswActivity mActivity;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText oldPswInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView showOldIcon;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView showNewIcon;
    @NonNull
    public final EditText newPswInput;
    @NonNull
    public final NoDoubleClickButton submitButton;
    public ModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickButton submitButton
        , EditText phoneInput
        , EditText codeInput
        , EditText oldPswInput
        , EditText newPswInput
        , ImageView showOldIcon
        , ImageView showNewIcon
        , ToolBar toolbar
        , TextView titleText
        , TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.oldPswInput = oldPswInput;
        this.newPswInput = newPswInput;
        this.showOldIcon = showOldIcon;
        this.showNewIcon = showNewIcon;
        this.titleText = titleText;
        this.errorText = errorText;
    }
    /**
     * Subclasses store the activity in mActivity and schedule a rebind.
     */
    public abstract void setActivity(@Nullable ModifyPswActivity Activity);

}
