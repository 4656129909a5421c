/*
 * Binds one hospital list item: the HospitalBean's name is shown in the hospitalName text view,
 * and the other views are only held by reference. setHospital stores the bean, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the bits
 * and rewrites the name when either bit is set. No observable fields are tracked, so changes
 * inside the bean show only after setHospital or invalidateAll runs again.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class HospitalItemBindingImpl extends HospitalItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 2 to 5 of a 6-slot array. The card at slot 0 and the name at slot 1
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.doctor_count, 4);
        sViewsWithIds.put(R.id.patient_count, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView hospitalName;

    public HospitalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HospitalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.cardView.setTag(null);
        this.hospitalName = (android.widget.TextView) bindings[1];
        this.hospitalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Under the 0x3 mask in executeBindings, it forces
                // the name to be set even before any bean is given.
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
        // The variable id is BR.bean, so the layout variable named bean feeds setHospital. Other
        // ids return false.
        if (BR.bean == variableId) {
            setHospital((com.prilavan.doctor.entity.counselor.HospitalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHospital(@Nullable com.prilavan.doctor.entity.counselor.HospitalBean Hospital) {
        this.mHospital = Hospital;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the binding observes no fields, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavan.doctor.entity.counselor.HospitalBean hospital = mHospital;
        java.lang.String hospitalHospitalName = null;
        // Example: after setHospital alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. A null bean leaves the name null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (hospital != null) {
                    // read hospital.hospitalName
                    hospitalHospitalName = hospital.getHospitalName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalName, hospitalHospitalName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
