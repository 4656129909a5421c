/*
 * Abstract binding for a patient row inflated from the item_transfer layout, with the same view
 * fields and PatientBean variable as the patient card but a different layout. The static inflate
 * methods create a concrete instance through the library, and setPatient supplies the bean to
 * display.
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

public abstract class PatientRowBinding extends ViewDataBinding {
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
     * imageView3 is accepted but not stored, so only statusImage is reachable as a field.
     */
    public PatientRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView3, ImageView statusImage, TextView ageText, TextView genderAvatar, TextView nameText, TextView scoreText, TextView timeText) {
        // The local field count is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.ageText = ageText;
        this.genderAvatar = genderAvatar;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }

    /**
     * Takes the bean to show in the row; null is allowed by the annotation.
     */
    public abstract void setPatient(@Nullable PatientBean patient);

    @NonNull
    public static PatientRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatientRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_transfer and returns the binding the library maps to that
        // layout, typed here as PatientRowBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_transfer, root, attachToRoot, component);
    }
}
