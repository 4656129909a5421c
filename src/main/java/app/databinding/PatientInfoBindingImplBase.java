/*
 * Declares typed fields for the text views of a patient row and a bindable PatientBean, and
 * provides static inflate helpers that build a binding from the item_follow layout. The
 * three-argument inflate takes the default binding component from DataBindingUtil and delegates to
 * the four-argument form, which inflates the layout and casts the resulting binding.
 */
package app.databinding;

import com.prilavan.doctor.R;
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

public abstract class PatientInfoBindingImplBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView idText;

  @Bindable
  public PatientBean mPatient;

  public PatientInfoBindingImplBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView genderText, TextView ageText,
      TextView levelText, TextView scoreText, TextView idText) {
    // The base class keeps the root and the observable field count. The text view fields are set
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.idText = idText;
  }

  /**
   * Subclasses decide how the patient is stored. Null is allowed.
   */
  public abstract void setPatient(@Nullable PatientBean Patient);

  @NonNull
  public static PatientInfoBindingImplBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientInfoBindingImplBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_follow. The cast throws ClassCastException if that layout's binding
    // is not a PatientInfoBindingImplBase.
    return (PatientInfoBindingImplBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, bindingComponent);
  }
}
