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
 * Base binding for a patient card showing avatar, name, age, gender, phone and diagnosis from a
 * PatientBean.
 */
public abstract class PatientCardBinding extends ViewDataBinding {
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
     * imageView2 is accepted but not stored, so only avatarImage is reachable as a field.
     */
    public PatientCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView2, ImageView avatarImage, TextView nameText, TextView ageText, TextView genderText, TextView phoneText, TextView diagnosisText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.diagnosisText = diagnosisText;
    }

    /**
     * Null is allowed, and the views then show whatever the bound expressions yield for a missing
     * patient.
     */
    public abstract void setPatient(@Nullable PatientBean patient);

    @NonNull
    public static PatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the layout this class was made for. Otherwise
        // inflateInternal returns a binding of another type, and the cast fails when it is
        // assigned.
        return ViewDataBinding.inflateInternal(inflater, 2131427439, root, attachToRoot, component);
    }
}
