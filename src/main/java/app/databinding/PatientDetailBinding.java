/*
 * Binds one patient bean onto a row of views. setPatient or setVariable stores the bean, sets bit
 * 1 of dirtyFlags and asks for a rebind, and executeBindings later copies name, gender, score and
 * creation time into the views. The dirty bits are read and written under the binding's own lock,
 * so setters only flag work and all view updates happen in executeBindings. The public constructor
 * maps eight view slots from the inflated layout and passes them to the array constructor, which
 * ends with invalidateAll so the first pass binds everything.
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

public class PatientDetailBinding extends PatientRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        // Views with ids but no binding expression are looked up through this table; each value is
        // the slot that mapBindings fills for that id.
        sparseViewIds.put(R.id.leftLine, 5);
        sparseViewIds.put(R.id.rightIcon, 6);
        sparseViewIds.put(R.id.ageImage, 7);
    }

    /**
     * Bit 1 means the patient changed and bit 2 means a full rebind was asked for; the starting
     * value of -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PatientDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    @Override
    public void setPatient(@Nullable com.prilavan.doctor.entity.patient.PatientBean patient) {
        this.patient = patient;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step; anything flagged after this waits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PatientBean patient = this.patient;
        int patientGender = 0;
        String patientPatientName = null;
        float patientScoreProjectNam = 0;
        String patientScoreF2GProjectNam = null;
        String patientCreateTime = null;

        // Mask 3 covers both bits, so either a new patient or invalidateAll refreshes every value.
        if ((dirtyFlags & 3L) != 0) {


            // A null patient leaves the defaults declared above in place: gender 0, null name and
            // time, score 0.
            if (patient != null) {
                // read patient.gender
                patientGender = patient.getGender();
                // read patient.createTime
                patientCreateTime = patient.getCreateTime();
                // read patient.score
                patientScoreProjectNam = patient.getScore();
                // read patient.patientName
                patientPatientName = patient.getPatientName();
            }


            // The text is formatted even when patient is null, in that case from score_format with
            // 0.
            patientScoreF2GProjectNam = scoreText.getResources()
                    .getString(R.string.score_format, patientScoreProjectNam);
        }
        if ((dirtyFlags & 3L) != 0) {

            // This row binds no ageText; slot 5, leftLine, has no binding.
            BindingAdapters.setAvatarBackground(this.genderAvatar, patientGender);
            TextViewBindingAdapter.setText(this.nameText, patientPatientName);
            BindingAdapters.setTransferBackground(this.scoreText, patientScoreProjectNam);
            TextViewBindingAdapter.setText(this.scoreText, patientScoreF2GProjectNam);
            BindingAdapters.formatTime(this.timeText, patientCreateTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any dirty bit is set, including the initial all-bits value before
            // the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is enough because every bind step tests mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (the super call passes a local field count of 0), so
        // no field change ever asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.bean is accepted; any other id returns false and leaves the patient
        // unchanged.
        if (BR.bean == variableId) {
            setPatient((com.prilavan.doctor.entity.patient.PatientBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PatientDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Slot 0 is the layout root; the other seven slots are passed to the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderAvatar.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        // The bound views' tags are cleared after mapping, and setRootTag then ties the root view
        // to this binding.
        setRootTag(root);
        // Queues the first full bind of whatever patient is later set.
        invalidateAll();
    }
}
