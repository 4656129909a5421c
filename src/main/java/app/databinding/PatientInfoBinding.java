/*
 * Binds the patient details screen to a PatientInfoActivity variable. setActivity stores it and
 * marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings reads the activity's patient to
 * fill the avatar background, age, gender and name views. The patient is read from the activity
 * field at bind time and is not observed, so later changes to it show only after setActivity or
 * invalidateAll schedules another pass. mapBindings fills an 18-slot array: slots 5 to 17 come
 * from the id table and slots 1 to 4 hold views not listed there.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.counselor.ui.PatientInfoActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public class PatientInfoBinding extends PatientBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 5);
        sViewsWithIds.put(R.id.id_019c, 6);
        sViewsWithIds.put(R.id.phone_text, 7);
        sViewsWithIds.put(R.id.id_01dc, 8);
        sViewsWithIds.put(R.id.id_00bb, 9);
        sViewsWithIds.put(R.id.id_009a, 10);
        sViewsWithIds.put(R.id.id_00bc, 11);
        sViewsWithIds.put(R.id.id_009b, 12);
        sViewsWithIds.put(R.id.id_00c0, 13);
        sViewsWithIds.put(R.id.id_00a6, 14);
        sViewsWithIds.put(R.id.id_016a, 15);
        sViewsWithIds.put(R.id.recycler_view_0103, 16);
        sViewsWithIds.put(R.id.empty_layout_006f, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PatientInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PatientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[17]
            , (ImageView) bindings[10]
            , (View) bindings[12]
            , (ImageView) bindings[1]
            , (View) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[16]
            , (ToolBar) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The four views whose tags are cleared here are the ones executeBindings writes to.
        this.diagnoseIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientAgeText.setTag(null);
        this.patientGenderText.setTag(null);
        this.patientNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((PatientInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PatientInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the activity property changed, then schedules a
        // pass instead of binding at once.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock lets a setter that runs during the pass set its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientInfoActivity activity = mActivity;
        String activityPatientAgeText = null;
        int activityPatientGender = 0;
        String activityPatientName = null;
        String activityPatientAge = null;

        // Mask 0x3 is a new activity or a full rebind; either one recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {
                    PatientBean patient = null;
                    // With no activity or no patient, age and name stay null and gender stays 0,
                    // and the age format resource is still applied with a null age; these defaults
                    // are then written to the views.
                    if (activity != null) {
                        patient = activity.patient;
                    }

                    if (patient != null) {
                        activityPatientAge = patient.getAge();
                        activityPatientGender = patient.getGender();
                        activityPatientName = patient.getName();
                    }

            // the age is shown through a format string resource
            activityPatientAgeText = patientAgeText.getResources().getString(R.string.age_format, activityPatientAge);
        }
        // This is the same mask as above, so the views are written exactly when their values were
        // recomputed; for example, setActivity sets 0x1, both checks pass and all four views
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // Gender is passed as an int to the project's adapters, which choose the avatar
            // background and the gender text from it.
            BindingAdapters.setAvatarBackground(this.diagnoseIcon, activityPatientGender);
            TextViewBindingAdapter.setText(this.patientAgeText, activityPatientAgeText);
            BindingAdapters.setGenderText(this.patientGenderText, activityPatientGender);
            TextViewBindingAdapter.setText(this.patientNameText, activityPatientName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
