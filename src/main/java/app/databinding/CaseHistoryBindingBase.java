/*
 * Holds ten of the case history screen's views as final fields, plus one bindable activity
 * reference that a subclass fills in through setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.prilavan.doctor.module.doctor.ui.WriteCaseHistoryActivity;
import com.prilavan.doctor.view.EditTextWithScrollView;
import com.prilavan.view.NoDoubleClickButton;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for the case history screen: the patient header, the two tabs, the report edit with
 * its counter and the cancel and commit buttons. The divider, the toolbar and the three header
 * labels are accepted but not kept.
 */
public abstract class CaseHistoryBindingBase extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickButton cancelButton;
    @NonNull
    public final NoDoubleClickButton commitButton;
    @NonNull
    public final EditTextWithScrollView etContent;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tabSelected;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tabNormal;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvIdCard;
    /**
     * The constructor never sets this field, so it stays null until it is assigned elsewhere.
     */
    @Bindable
    public WriteCaseHistoryActivity activity;

    /**
     * Views are passed by position, and many share the TextView type. Swapping two arguments, such
     * as tvAge and ageLabel, still compiles but puts data in the wrong view.
     */
    public CaseHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickButton cancelButton, NoDoubleClickButton commitButton, View divider
        , EditTextWithScrollView etContent, ToolBar toolBar, TextView tvAge, TextView ageLabel
        , TextView tabSelected, TextView tvCount, TextView tvGender, TextView genderLabel
        , TextView tabNormal, TextView tvName, TextView nameLabel, TextView tvIdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.commitButton = commitButton;
        this.etContent = etContent;
        this.tvAge = tvAge;
        this.tabSelected = tabSelected;
        this.tvCount = tvCount;
        this.tvGender = tvGender;
        this.tabNormal = tabNormal;
        this.tvName = tvName;
        this.tvIdCard = tvIdCard;
    }

    /**
     * Takes the activity to bind. The annotation allows null, and each subclass defines what
     * follows.
     */
    public abstract void setActivity(@Nullable WriteCaseHistoryActivity activity);
}
