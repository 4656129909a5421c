/*
 * Declares the abstract binding for a patient-handling entry form. It holds final references to
 * two scrolling edit boxes and many text and checked-text views, plus a bindable
 * PatientHandleInsertActivity. A concrete subclass maps the layout and passes the views to the
 * constructor by position. The constructor keeps the views that have matching fields and hands the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prilavan.doctor.module.doctor.ui.PatientHandleInsertActivity;
import com.prilavan.doctor.view.EditTextWithScrollView;
import com.prilavan.view.appbar.ToolBar;

public abstract class PatientHandleInsertBinding extends ViewDataBinding {

    @Bindable
    public PatientHandleInsertActivity activity;

    @NonNull
    public final EditTextWithScrollView contentEdit;
    @NonNull
    public final EditTextWithScrollView remarkEdit;
    /**
     * Most items pair a TextView with a CheckedTextView, but not all. symptomText, durationText
     * and ageText have no check view, and several checks, such as lactationCheck and
     * menstrualCheck, have no text view.
     */
    @NonNull
    public final TextView symptomText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final CheckedTextView genderCheck;
    @NonNull
    public final TextView allergyText;
    @NonNull
    public final CheckedTextView allergyCheck;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final CheckedTextView historyCheck;
    @NonNull
    public final TextView smokingText;
    @NonNull
    public final CheckedTextView smokingCheck;
    /**
     * Within a pair the check may be declared before or after its text. Field order has no effect;
     * only the constructor's parameter order matters.
     */
    @NonNull
    public final CheckedTextView drinkingCheck;
    @NonNull
    public final TextView drinkingText;
    @NonNull
    public final CheckedTextView exerciseCheck;
    @NonNull
    public final TextView exerciseText;
    @NonNull
    public final TextView sleepText;
    @NonNull
    public final CheckedTextView sleepCheck;
    @NonNull
    public final TextView appetiteText;
    @NonNull
    public final CheckedTextView appetiteCheck;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final CheckedTextView weightCheck;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final CheckedTextView heightCheck;
    /**
     * pregnancyCheck precedes pregnancyText, the reverse of the height pair above. As with
     * drinking, declaration order does not matter.
     */
    @NonNull
    public final CheckedTextView pregnancyCheck;
    @NonNull
    public final TextView pregnancyText;
    @NonNull
    public final CheckedTextView lactationCheck;
    @NonNull
    public final CheckedTextView menstrualCheck;
    @NonNull
    public final CheckedTextView surgeryCheck;
    @NonNull
    public final TextView surgeryText;
    @NonNull
    public final CheckedTextView transfusionCheck;
    @NonNull
    public final CheckedTextView transplantCheck;
    @NonNull
    public final TextView infectionText;
    @NonNull
    public final CheckedTextView infectionCheck;
    @NonNull
    public final CheckedTextView chronicCheck;
    @NonNull
    public final CheckedTextView familyCheck;
    /**
     * diagnosisText has no matching check. The checks that follow it have no text view, except
     * followUpCheck, which pairs with followUpText below.
     */
    @NonNull
    public final TextView diagnosisText;
    @NonNull
    public final CheckedTextView treatmentCheck;
    @NonNull
    public final CheckedTextView medicineCheck;
    @NonNull
    public final CheckedTextView followUpCheck;
    @NonNull
    public final TextView adviceText;
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView followUpText;
    @NonNull
    public final TextView remarkText;

    /**
     * Parameter order must match the subclass's positional call exactly. Most parameters share the
     * type TextView or CheckedTextView, so a swapped pair still compiles and binds the wrong view.
     * The title views and the toolbar are accepted but not stored.
     */
    public PatientHandleInsertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextWithScrollView contentEdit, EditTextWithScrollView remarkEdit, ToolBar toolBar
        , TextView symptomText, TextView durationText, TextView ageText, TextView genderTitle
        , TextView genderText, TextView allergyTitle, CheckedTextView genderCheck
        , TextView allergyText, CheckedTextView allergyCheck, TextView historyText
        , TextView historyTitle, CheckedTextView historyCheck, TextView smokingText
        , CheckedTextView smokingCheck, TextView drinkingTitle, CheckedTextView drinkingCheck
        , TextView drinkingText, CheckedTextView exerciseCheck, TextView exerciseText
        , TextView sleepText, TextView sleepTitle, CheckedTextView sleepCheck
        , TextView appetiteText, CheckedTextView appetiteCheck, TextView appetiteTitle
        , TextView weightTitle, TextView weightText, TextView heightTitle
        , CheckedTextView weightCheck, TextView heightText, CheckedTextView heightCheck
        , TextView pregnancyTitle, CheckedTextView pregnancyCheck, TextView pregnancyText
        , CheckedTextView lactationCheck, TextView lactationTitle, CheckedTextView menstrualCheck
        , CheckedTextView surgeryCheck, TextView surgeryText, CheckedTextView transfusionCheck
        , TextView transfusionTitle, CheckedTextView transplantCheck, TextView infectionText
        , CheckedTextView infectionCheck, TextView chronicTitle, CheckedTextView chronicCheck
        , CheckedTextView familyCheck, TextView diagnosisText, CheckedTextView treatmentCheck
        , TextView treatmentTitle, CheckedTextView medicineCheck, CheckedTextView followUpCheck
        , TextView followUpTitle, TextView adviceText, TextView planText
        , TextView followUpText, TextView adviceTitle, TextView remarkText) {
        // _localFieldCount tells ViewDataBinding how many observed slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into its same-named field. Because the fields are
        // final, this constructor is the only place they are set.
        this.contentEdit = contentEdit;
        this.remarkEdit = remarkEdit;
        this.symptomText = symptomText;
        this.durationText = durationText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.genderCheck = genderCheck;
        this.allergyText = allergyText;
        this.allergyCheck = allergyCheck;
        this.historyText = historyText;
        this.historyCheck = historyCheck;
        this.smokingText = smokingText;
        this.smokingCheck = smokingCheck;
        // The drinking pair is assigned check first, following the field order, which has no
        // effect on behaviour.
        this.drinkingCheck = drinkingCheck;
        this.drinkingText = drinkingText;
        this.exerciseCheck = exerciseCheck;
        this.exerciseText = exerciseText;
        this.sleepText = sleepText;
        this.sleepCheck = sleepCheck;
        this.appetiteText = appetiteText;
        this.appetiteCheck = appetiteCheck;
        this.weightText = weightText;
        this.weightCheck = weightCheck;
        this.heightText = heightText;
        this.heightCheck = heightCheck;
        // The pregnancy pair is likewise assigned check first.
        this.pregnancyCheck = pregnancyCheck;
        this.pregnancyText = pregnancyText;
        this.lactationCheck = lactationCheck;
        this.menstrualCheck = menstrualCheck;
        this.surgeryCheck = surgeryCheck;
        this.surgeryText = surgeryText;
        this.transfusionCheck = transfusionCheck;
        this.transplantCheck = transplantCheck;
        this.infectionText = infectionText;
        this.infectionCheck = infectionCheck;
        this.chronicCheck = chronicCheck;
        this.familyCheck = familyCheck;
        this.diagnosisText = diagnosisText;
        this.treatmentCheck = treatmentCheck;
        this.medicineCheck = medicineCheck;
        this.followUpCheck = followUpCheck;
        // adviceText, planText and followUpText are stored here even though they arrive among the
        // last arguments, interleaved with title parameters that are dropped.
        this.adviceText = adviceText;
        this.planText = planText;
        this.followUpText = followUpText;
        this.remarkText = remarkText;
    }

    /**
     * A null activity is accepted, so the layout's expressions must cope with no bound activity.
     */
    public abstract void setActivity(@Nullable PatientHandleInsertActivity activity);
}
