/*
 * Fills a patient card from a PatientBean. The name, gender, age and score go to four text views;
 * age and score are formatted through string resources, and the score also drives the score view's
 * background through an app binding adapter. No field is observed, so the views change only when
 * setPatient or invalidateAll marks the flags and executeBindings runs. A null patient gives a
 * null name and age, score 0 and gender 0.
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

import com.prilavan.doctor.R;

public class PatientInfoBindingImpl extends PatientInfoBindingImplBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Avatar, phone and id views at indexes 5 to 7 have no expressions; 1 to 4 are the bound text
     * views and 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar_image, 5);
        viewsWithIds.put(R.id.phone_text, 6);
        viewsWithIds.put(R.id.id_text, 7);
    }

    /**
     * Taken from bindings[0]; the super call does not receive the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public PatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public PatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so every bound view is written on the first pass even
            // before a patient is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is BR.bean though the setter is setPatient, so a layout or caller must pass the
        // patient under that id; another type throws ClassCastException on the cast.
        if (BR.bean == variableId) {
            setPatient((com.prilavan.doctor.entity.patient.PatientBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPatient(@Nullable com.prilavan.doctor.entity.patient.PatientBean Patient) {
        this.mPatient = Patient;
        synchronized (this) {
            // 0x1 also passes 0x3; any patient change rewrites all five view updates, since
            // nothing finer is tracked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setPatient during this pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ageString = null;
        float patientScore = 0f;
        java.lang.String patientName = null;
        android.content.res.Resources scoreResources = null;
        java.lang.String scoreString = null;
        java.lang.String patientAge = null;
        com.prilavan.doctor.entity.patient.PatientBean patient = mPatient;
        android.content.res.Resources ageResources = null;
        int patientGender = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a patient the defaults above stay, and both format strings are still
                // filled, with 0f and with null.
                if (patient != null) {
                    // read patient.gender
                    patientGender = patient.getGender();
                    // read patient.name
                    patientName = patient.getName();
                    // read patient.score
                    patientScore = patient.getScore();
                    // read patient.age
                    patientAge = patient.getAge();
                }


                // Resources come from the target view; the float score and the age string are
                // passed as format arguments.
                scoreResources = scoreText.getResources();
                scoreString = scoreResources.getString(R.string.score_format, patientScore);


                ageResources = ageText.getResources();
                ageString = ageResources.getString(R.string.age_format, patientAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ageText, ageString);
            app.adapters.BindingAdapters.setGenderText(this.genderText, patientGender);
            TextViewBindingAdapter.setText(this.nameText, patientName);
            // The background is set from the same score before the formatted text is written.
            app.adapters.BindingAdapters.setTransferBackground(this.scoreText, patientScore);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
        }
    }

    // 0x1: patient, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
