/*
 * Shows a doctor card's name, department, hospital and exclusive title in text views, and switches
 * some views between visible and gone by an edit mode flag. Each setter stores its value, sets a
 * dirty bit under the lock and asks for a rebind. executeBindings later snapshots the bits and
 * updates only the views whose inputs changed. The card and flag fields come from the base
 * binding, and view contents and visibility change only in executeBindings.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.adapters.BindingAdapters;

/**
 * Binds a DoctorCard and a Boolean edit mode flag. Bit 0x1 means the flag changed, 0x2 means the
 * card changed, and 0x4 means a full rebind.
 */
public class DoctorCardBindingImpl extends DoctorCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids take slots 8 and 9 in the mapped array; the other slots, 0 to 7,
        // are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 8);
        sViewsWithIds.put(R.id.tag_text, 9);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public DoctorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DoctorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each base field gets, so it must stay in step with the
        // base constructor's parameter order and the layout's slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags so the tag values used for mapping do not stay on the views.
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, which lies inside both the 0x5 and 0x6 masks in
        // executeBindings, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 18 is the edit mode flag and id 4 is the doctor card; any other id returns false.
        if (BR.mode == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setDoctorCard((com.prilavan.doctor.entity.chat.DoctorCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        // Stores the flag before marking bit 0x1, so the pass started by requestRebind reads the
        // new value; a null flag is allowed and later reads as false.
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setDoctorCard(@Nullable com.prilavan.doctor.entity.chat.DoctorCard DoctorCard) {
        // Same order as setEditMode with bit 0x2; a null card empties the three text views and
        // leaves the tag view visible on the next pass.
        this.mDoctorCard = DoctorCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks a flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs after the copy sets its
        // bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editMode = mEditMode;
        boolean editModeSafeUnbox = false;
        int editModeViewGONEViewVISIBLE = 0;
        int editModeViewVISIBLEViewGONE = 0;
        java.lang.String doctorCardGetExclusiveTitle = null;
        com.prilavan.doctor.entity.chat.DoctorCard doctorCard = mDoctorCard;
        int doctorCardExclusiveTitleEqualsEmptyStringViewGONEViewVISIBLE = 0;
        java.lang.String doctorCardHospitalName = null;
        java.lang.String doctorCardGetName = null;
        java.lang.String doctorCardGetDepartmentName = null;
        boolean doctorCardExclusiveTitleEqualsEmptyString = false;

        // Mask 0x5 is bit 0x1 (edit mode) or 0x4 (full rebind). safeUnbox turns a null flag into
        // false. For example, edit mode true gives name text VISIBLE and avatar and age GONE,
        // while false or null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(editMode)
                editModeSafeUnbox = ViewDataBinding.safeUnbox(editMode);
                if((dirtyFlags & 0x5L) != 0) {
                    if(editModeSafeUnbox) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(editMode) ? View.GONE : View.VISIBLE
                editModeViewGONEViewVISIBLE = ((editModeSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(editMode) ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONE = ((editModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is bit 0x2 (card) or 0x4; all four strings stay null when the card is null.
        if ((dirtyFlags & 0x6L) != 0) {



            if(doctorCard!=null) {
                // read doctorCard.exclusiveTitle
                doctorCardGetExclusiveTitle = doctorCard.getExclusiveTitle();
                // read doctorCard.hospitalName
                doctorCardHospitalName = doctorCard.getHospitalName();
                // read doctorCard.name
                doctorCardGetName = doctorCard.getName();
                // read doctorCard.departmentName
                doctorCardGetDepartmentName = doctorCard.getDepartmentName();
            }


            // A null title counts as not empty, so the tag view stays visible; only a title equal
            // to the empty string hides it.
            if(doctorCardGetExclusiveTitle!=null) {
                // read doctorCard.exclusiveTitle.equals("")
                doctorCardExclusiveTitleEqualsEmptyString = doctorCardGetExclusiveTitle.equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(doctorCardExclusiveTitleEqualsEmptyString) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read doctorCard.exclusiveTitle.equals("") ? View.GONE : View.VISIBLE
            doctorCardExclusiveTitleEqualsEmptyStringViewGONEViewVISIBLE = ((doctorCardExclusiveTitleEqualsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the edit mode visibilities only when their inputs could have changed, so a
        // card-only update leaves these views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameText.setVisibility(editModeViewVISIBLEViewGONE);
            this.avatarView.setVisibility(editModeViewGONEViewVISIBLE);
            this.ageText.setVisibility(editModeViewGONEViewVISIBLE);
        }
        // Department goes to genderText, hospital name to priceText and name to statusText; the
        // tag view gets both its visibility and, through the app's BindingAdapters, the exclusive
        // title.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, doctorCardGetDepartmentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, doctorCardHospitalName);
            this.tagText.setVisibility(doctorCardExclusiveTitleEqualsEmptyStringViewGONEViewVISIBLE);
            BindingAdapters.setExclusiveTitle(this.tagText, doctorCardGetExclusiveTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, doctorCardGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
