/*
 * Abstract binding for a patient-handling form made of a scrollable text editor, a title, a time,
 * a name and 22 checkable options interleaved with 14 label texts. The constructor receives every
 * view of the layout in layout order but keeps only the editor, the title, time and name texts,
 * the checkable options and the labels; the toolbar and the otherText views are passed in and
 * dropped. The bound PatientHandleActivity lives in a bindable field set through the abstract
 * setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prilavan.doctor.module.doctor.ui.PatientHandleActivity;
import com.prilavan.doctor.view.EditTextWithScrollView;
import com.prilavan.view.appbar.ToolBar;

public abstract class PatientHandleBinding extends ViewDataBinding {
    /**
     * Text editor of type EditTextWithScrollView; it is the first view argument after the local
     * field count.
     */
    @NonNull
    public final EditTextWithScrollView contentEdit;
    /**
     * titleText, timeText and nameText are assigned straight from the matching constructor
     * parameters and are the only plain header texts kept.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;
    /**
     * checkedOption1 to checkedOption22 are CheckedTextView fields, so each keeps its own checked
     * state; they are numbered by position in the constructor, not by any grouping of the labels.
     */
    @NonNull
    public final CheckedTextView checkedOption1;
    /**
     * labelText1 to labelText14 sit between the options in the constructor's parameter order;
     * several options can follow one label, as checkedOption4 and checkedOption5 come between
     * labelText3 and labelText4.
     */
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final CheckedTextView checkedOption2;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final CheckedTextView checkedOption3;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final CheckedTextView checkedOption4;
    @NonNull
    public final CheckedTextView checkedOption5;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final CheckedTextView checkedOption6;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final CheckedTextView checkedOption7;
    @NonNull
    public final TextView labelText6;
    @NonNull
    public final CheckedTextView checkedOption8;
    @NonNull
    public final TextView labelText7;
    @NonNull
    public final CheckedTextView checkedOption9;
    @NonNull
    public final TextView labelText8;
    /**
     * Options 10 and 11 arrive with otherText9 between them, which is not stored, so only the two
     * options survive as fields.
     */
    @NonNull
    public final CheckedTextView checkedOption10;
    @NonNull
    public final CheckedTextView checkedOption11;
    @NonNull
    public final TextView labelText9;
    @NonNull
    public final CheckedTextView checkedOption12;
    @NonNull
    public final CheckedTextView checkedOption13;
    @NonNull
    public final CheckedTextView checkedOption14;
    @NonNull
    public final TextView labelText10;
    @NonNull
    public final CheckedTextView checkedOption15;
    @NonNull
    public final CheckedTextView checkedOption16;
    @NonNull
    public final TextView labelText11;
    @NonNull
    public final CheckedTextView checkedOption17;
    @NonNull
    public final CheckedTextView checkedOption18;
    @NonNull
    public final CheckedTextView checkedOption19;
    @NonNull
    public final TextView labelText12;
    @NonNull
    public final CheckedTextView checkedOption20;
    @NonNull
    public final CheckedTextView checkedOption21;
    @NonNull
    public final CheckedTextView checkedOption22;
    @NonNull
    public final TextView labelText13;
    /**
     * labelText14 is the last constructor parameter and the last field assigned.
     */
    @NonNull
    public final TextView labelText14;
    @Bindable
    public PatientHandleActivity mActivity;

    /**
     * Arguments are matched by position only, so any caller must pass views in exactly this order;
     * toolbar and otherText1 to otherText13 are accepted here but never stored, so those views are
     * not reachable through this binding.
     */
    public PatientHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditTextWithScrollView contentEdit, ToolBar toolbar, TextView titleText, TextView timeText, TextView nameText, TextView otherText1, TextView otherText2, CheckedTextView checkedOption1, TextView labelText1, CheckedTextView checkedOption2, TextView labelText2
            , TextView otherText3, CheckedTextView checkedOption3, TextView labelText3, CheckedTextView checkedOption4, TextView otherText4, CheckedTextView checkedOption5, TextView labelText4, CheckedTextView checkedOption6, TextView labelText5, TextView otherText5, CheckedTextView checkedOption7, TextView labelText6, CheckedTextView checkedOption8, TextView otherText6, TextView otherText7, TextView labelText7, TextView otherText8, CheckedTextView checkedOption9, TextView labelText8, CheckedTextView checkedOption10
            , TextView otherText9, CheckedTextView checkedOption11, TextView labelText9, CheckedTextView checkedOption12, TextView otherText10, CheckedTextView checkedOption13, CheckedTextView checkedOption14, TextView labelText10, CheckedTextView checkedOption15, TextView otherText11, CheckedTextView checkedOption16, TextView labelText11, CheckedTextView checkedOption17, TextView otherText12, CheckedTextView checkedOption18, CheckedTextView checkedOption19
            , TextView labelText12, CheckedTextView checkedOption20, TextView otherText13, CheckedTextView checkedOption21, CheckedTextView checkedOption22, TextView labelText13, TextView labelText14) {
        // The local field count is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.titleText = titleText;
        this.timeText = timeText;
        this.nameText = nameText;
        // From here on each kept view is assigned in the same order as its parameter, skipping the
        // otherText arguments.
        this.checkedOption1 = checkedOption1;
        this.labelText1 = labelText1;
        this.checkedOption2 = checkedOption2;
        this.labelText2 = labelText2;
        this.checkedOption3 = checkedOption3;
        this.labelText3 = labelText3;
        this.checkedOption4 = checkedOption4;
        this.checkedOption5 = checkedOption5;
        this.labelText4 = labelText4;
        this.checkedOption6 = checkedOption6;
        this.labelText5 = labelText5;
        this.checkedOption7 = checkedOption7;
        this.labelText6 = labelText6;
        this.checkedOption8 = checkedOption8;
        this.labelText7 = labelText7;
        this.checkedOption9 = checkedOption9;
        this.labelText8 = labelText8;
        this.checkedOption10 = checkedOption10;
        this.checkedOption11 = checkedOption11;
        this.labelText9 = labelText9;
        this.checkedOption12 = checkedOption12;
        this.checkedOption13 = checkedOption13;
        this.checkedOption14 = checkedOption14;
        this.labelText10 = labelText10;
        this.checkedOption15 = checkedOption15;
        this.checkedOption16 = checkedOption16;
        this.labelText11 = labelText11;
        this.checkedOption17 = checkedOption17;
        this.checkedOption18 = checkedOption18;
        this.checkedOption19 = checkedOption19;
        this.labelText12 = labelText12;
        this.checkedOption20 = checkedOption20;
        this.checkedOption21 = checkedOption21;
        this.checkedOption22 = checkedOption22;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
    }

    /**
     * Takes the activity for the form; the parameter is nullable, so the form may be bound with no
     * activity.
     */
    public abstract void setActivity(@Nullable PatientHandleActivity activity);
}
