/*
 * Abstract binding for a patient card inflated from the item_high_risk layout, holding the card's
 * views as final fields and the bound PatientBean in a bindable field. The static inflate methods
 * create a concrete instance through the library, and setPatient is the abstract entry point for
 * supplying the bean.
 */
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

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;

/**
 * Base binding for a patient card showing status icon, name, age, gender avatar, score and time
 * from a PatientBean.
 */
public abstract class PatientCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderAvatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView timeText;
    @Bindable
    public PatientBean patient;

    /**
     * imageView2 is accepted but not stored, so only statusImage is reachable as a field.
     */
    public PatientCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView2, ImageView statusImage, TextView ageText, TextView genderAvatar, TextView nameText, TextView scoreText, TextView timeText) {
        // The local field count is handed to ViewDataBinding unchanged and sets how many
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.ageText = ageText;
        this.genderAvatar = genderAvatar;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }

    /**
     * Takes the bean to show; the parameter is nullable, so a card may be bound with no patient.
     */
    public abstract void setPatient(@Nullable PatientBean patient);

    @NonNull
    public static PatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatientCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_high_risk and returns the binding the library maps to that
        // layout, typed here as PatientCardBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_high_risk, root, attachToRoot, component);
    }
}
