/*
 * Fills six text views from a DoctorCard and keeps them in step with it through dirty flags. The
 * constructor maps fourteen view slots, passes them to the base class, clears the view tags and
 * calls invalidateAll. setDoctorCard stores a new card, sets flag 0x1 and requests a pass.
 * executeBindings then copies and clears the flags under the lock, reads the card's strings
 * outside it, and sets the texts and the exclusive title's visibility on the views.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.R;

/**
 * Doctor card binding: six text views take values from the DoctorCard variable; the other views
 * are only mapped.
 */
public class DoctorDetailsBindingImpl extends DoctorDetailsBinding  {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 13 hold views with ids only; slots 1 to 6 hold the bound text views and slot
        // 0 the root, giving 14 slots.
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.arrow_image, 8);
        sViewsWithIds.put(R.id.bg_view, 9);
        sViewsWithIds.put(R.id.content_text, 10);
        sViewsWithIds.put(R.id.department_title, 11);
        sViewsWithIds.put(R.id.hospital_title, 12);
        sViewsWithIds.put(R.id.specialty_title, 13);
    }
    /**
     * Begins with all bits set until the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public DoctorDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DoctorDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: bgView
        // comes first from slot 9, and nameText, the tenth argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.prilavan.view.appbar.ToolBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared so the views are not mistaken for binding markers on later lookups.
        this.specialtyText.setTag(null);
        this.doctorInfoText.setTag(null);
        this.departmentText.setTag(null);
        this.hospitalText.setTag(null);
        this.exclusiveTitleText.setTag(null);
        this.nameText.setTag(null);
        // rootLayout is assigned only after super returns, because a field of this class cannot be
        // set before the base constructor runs.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled pass finds all the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full rebind; together with 0x1 it falls within the 0x3 mask
                // executeBindings tests.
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
        // Starts true and becomes false only in the branch for an unknown id.
        boolean variableSet = true;
        // Variable id 11 is the doctor card; other ids return false.
        if (BR.info == variableId) {
            // The cast throws ClassCastException if the id is BR.info but the value is not a
            // DoctorCard; null passes the cast.
            setDoctorCard((com.prilavan.doctor.entity.chat.DoctorCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorCard(@Nullable com.prilavan.doctor.entity.chat.DoctorCard DoctorCard) {
        this.mDoctorCard = DoctorCard;
        synchronized(this) {
            // Flag 0x1 marks the card as changed; any card, including null, triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.info on this binding before the rebind is requested.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the card is not observed. A change inside the card does
        // not trigger a pass; only a new setDoctorCard call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change made during binding sets
            // fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null card produces: null texts and visibility 0, which is
        // View.VISIBLE.
        int bindingExclusiveTitleVisibility = 0;
        java.lang.String bindingHospitalName = null;
        java.lang.String bindingSpecialty = null;
        java.lang.String bindingDepartmentText = null;
        // The card is read once into a local, so the whole pass uses one reference even if
        // setDoctorCard runs in the meantime.
        com.prilavan.doctor.entity.chat.DoctorCard DoctorCard = mDoctorCard;
        java.lang.String bindingName = null;
        java.lang.String bindingExclusiveTitle = null;
        boolean bindingExclusiveTitleStateVisible = false;
        java.lang.String bindingDoctorInfo = null;

        // Example: after setDoctorCard the copy is 0x1, and after the constructor it is 0x2.
        // Either gives a non-zero result when masked with 0x3, so the card is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every text stays null and is cleared on screen.
                if (DoctorCard != null) {
                    // read DoctorCard.hospitalName
                    bindingHospitalName = DoctorCard.getHospitalName();
                    // read DoctorCard.specialty
                    bindingSpecialty = DoctorCard.getSpecialty();
                    // read DoctorCard.departmentName
                    bindingDepartmentText = DoctorCard.getDepartmentName();
                    // read DoctorCard.name
                    bindingName = DoctorCard.getName();
                    // read DoctorCard.exclusiveTitle
                    bindingExclusiveTitle = DoctorCard.getExclusiveTitle();
                    // read DoctorCard.doctorInfo
                    bindingDoctorInfo = DoctorCard.getDoctorInfo();
                }


                // read DoctorCard.exclusiveTitle.equals("")
                bindingExclusiveTitleStateVisible = (bindingExclusiveTitle) != null ? (bindingExclusiveTitle).equals("") : false;
            // Bits 0x4 and 0x8 record which branch was taken; they are set on the local copy only
            // and not read later in this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: a title of "" gives true, adds 0x8 and hides the view. A null or
                // non-empty title gives false, adds 0x4 and shows the view.
                if(bindingExclusiveTitleStateVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read DoctorCard.exclusiveTitle.equals("") ? View.GONE : View.VISIBLE
                bindingExclusiveTitleVisibility = bindingExclusiveTitleStateVisible ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same test again, so the views are written whenever the card was read; if neither bit was
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the title text is handed to the adapter.
            this.exclusiveTitleText.setVisibility(bindingExclusiveTitleVisibility);
            // Texts go through the standard adapter, which skips setText when the new text equals
            // the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.doctorInfoText, bindingDoctorInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, bindingDepartmentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, bindingHospitalName);
            // The title goes through the app adapter rather than the standard text setter.
            BindingAdapters.setExclusiveTitle(this.exclusiveTitleText, bindingExclusiveTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bindingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyText, bindingSpecialty);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): DoctorCard
        flag 1 (0x2L): null
        flag 2 (0x4L): DoctorCard.exclusiveTitle.equals("") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): DoctorCard.exclusiveTitle.equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
