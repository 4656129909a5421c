/*
 * Declares the binding for a form with two question-and-answer pairs: each pair has input fields,
 * a text and an icon, and a submit button follows. A bindable activity is also declared, which
 * concrete subclasses set through setActivity. The views arrive through the constructor and are
 * stored in final fields, so they are fixed for the life of the binding.
 */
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

public abstract class ModifyPswBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public ModifyPswActivity mActivity;
    @NonNull
    public final EditText answerOneInput;
    @NonNull
    public final EditText questionOneInput;
    @NonNull
    public final TextView questionOneText;
    @NonNull
    public final ImageView questionOneIcon;
    @NonNull
    public final EditText answerTwoInput;
    @NonNull
    public final TextView questionTwoText;
    @NonNull
    public final ImageView questionTwoIcon;
    @NonNull
    public final EditText questionTwoInput;
    @NonNull
    public final NoDoubleClickButton submitButton;
    /**
     * The parameter order differs from the field order, and each argument is assigned by name. A
     * caller must follow this parameter list; for example, the second argument always becomes
     * answerOneInput.
     */
    public ModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickButton submitButton
        , EditText answerOneInput
        , EditText answerTwoInput
        , EditText questionOneInput
        , EditText questionTwoInput
        , ImageView questionOneIcon
        , ImageView questionTwoIcon
        , ToolBar toolbar
        , TextView questionOneText
        , TextView questionTwoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.answerOneInput = answerOneInput;
        this.answerTwoInput = answerTwoInput;
        this.questionOneInput = questionOneInput;
        this.questionTwoInput = questionTwoInput;
        this.questionOneIcon = questionOneIcon;
        this.questionTwoIcon = questionTwoIcon;
        this.questionOneText = questionOneText;
        this.questionTwoText = questionTwoText;
    }
    /**
     * Subclasses implement this to store the activity held in mActivity.
     */
    public abstract void setActivity(@Nullable ModifyPswActivity Activity);

}
