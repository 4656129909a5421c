/*
 * Fills one patient card from a PatientBean. The name goes straight to its text view, age and
 * score are formatted through string resources, and gender, score and check time are handed to
 * BindingAdapters helpers. setPatient or setVariable stores the bean and requests a rebind.
 * executeBindings snapshots and clears the bits, reads every getter once and then writes all the
 * views together. The constructor's invalidateAll schedules the first pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;

/**
 * Binding for one patient card. Bit 1 means patient changed, bit 2 a full rebind. No observables
 * are registered, so changes inside PatientBean do not trigger a rebind; setPatient has to be
 * called again.
 */
public class PatientCardBindingImpl extends PatientCardBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // Slots 6 and 7 are views with ids but no expressions. Slots 1 to 5 are the tagged text
        // views whose tags the constructor clears.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.rightIcon, 6);
        sparseViewIds.put(R.id.ageImage, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 8 is the slot count, 0 to 7, one past the highest index in sparseViewIds.
     */
    public PatientCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    @Override
    public void setPatient(@Nullable com.prilavan.doctor.entity.patient.PatientBean patient) {
        // The bean is assigned before the bit is set, so the requested pass reads the new bean.
        this.patient = patient;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 4 is the patient variable id, the same one setVariable checks.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setPatient call during binding is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The field is read once, so all getters below use the same bean even if setPatient runs
        // during the pass.
        PatientBean patient = this.patient;
        int patientGender = 0;
        String patientScoreF2GProjectNam = null;
        float patientScoreProjectNam = 0;
        String patientCheckTime = null;
        String patientName = null;
        String patientAge = null;

        // 3 covers both bits: setPatient gives 1 and invalidateAll gives 2, and either one ANDed
        // with 3 is nonzero.
        if ((dirtyFlags & 3L) != 0) {


            // When patient is null the defaults stay as they are: gender 0, score 0 and null
            // strings.
            if (patient != null) {
                // read patient.gender
                patientGender = patient.getGender();
                // read patient.score
                patientScoreProjectNam = patient.getScore();
                // read patient.checkTime
                patientCheckTime = patient.getCheckTime();
                // read patient.name
                patientName = patient.getName();
                // read patient.age
                patientAge = patient.getAge();
            }


            // The score is formatted through a string resource even when patient is null, so a
            // null patient shows the score as 0.
            patientScoreF2GProjectNam = scoreText.getResources()
                    .getString(R.string.score_format, patientScoreProjectNam);
            // Reuses patientAge for the formatted text.
            patientAge = ageText.getResources()
                    .getString(R.string.age_format, patientAge);
        }
        // This uses the same mask as above, so the views are written exactly when their values
        // were recomputed. With no bits set, nothing is touched.
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.ageText, patientAge);
            BindingAdapters.setAvatarBackground(this.genderAvatar, patientGender);
            TextViewBindingAdapter.setText(this.nameText, patientName);
            // The raw score float goes to the background helper, and the formatted string is set
            // as text on the same view on the next line.
            BindingAdapters.setTransferBackground(this.scoreText, patientScoreProjectNam);
            TextViewBindingAdapter.setText(this.scoreText, patientScoreF2GProjectNam);
            // The check time goes to the helper unformatted, and a null patient passes null.
            BindingAdapters.formatTime(this.timeText, patientCheckTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 satisfies the 3 mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so there is nothing to handle.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted, although the setter is named setPatient.
        if (BR.bean == variableId) {
            setPatient((com.prilavan.doctor.entity.patient.PatientBean) variable);
        } else {
            // False reports that this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public PatientCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The array order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that mapBindings used to find the views.
        this.rootLayout.setTag(null);
        this.ageText.setTag(null);
        this.genderAvatar.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Schedules the first pass with bit 2.
        invalidateAll();
    }
}
