package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.entity.patient.PatientBean;

/**
 * Base binding for a patient list row. It has the same fields as the card binding but is inflated
 * from its own layout.
 */
public abstract class PatientRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView diagnosisText;
    @Bindable
    public PatientBean patient;

    /**
     * imageView3 is accepted but not stored, so only avatarImage is reachable as a field.
     */
    public PatientRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView3, ImageView avatarImage, TextView nameText, TextView ageText, TextView genderText, TextView phoneText, TextView diagnosisText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.diagnosisText = diagnosisText;
    }

    /**
     * Null is allowed and clears the bound patient.
     */
    public abstract void setPatient(@Nullable PatientBean patient);

    @NonNull
    public static PatientRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatientRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id differs from the card's. Keep it matched to this row layout, or the
        // returned binding will not be a PatientRowBinding.
        return ViewDataBinding.inflateInternal(inflater, 2131427455, root, attachToRoot, component);
    }
}
