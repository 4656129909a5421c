/*
 * Binds a patient form layout to the observable fields of a PatientHandleInsertActivity and keeps
 * seventeen groups of checked, enabled, text and visibility states in step with the model. Each
 * field change reaches onFieldChange, which sets one bit in dirtyFlags through its mark method and
 * returns true so that a rebind follows. setActivity sets bit 17 and invalidateAll sets bit 18,
 * and every field's mask includes both bits. executeBindings takes and clears the flags under the
 * object lock, re-reads each flagged field from the current activity, re-registers its listener,
 * and writes only the views whose mask matched. Two edits also flow back the other way:
 * nameAttrChanged and phoneAttrChanged copy typed text into the activity's referralReason and
 * otherStrokeType fields.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.PatientHandleInsertActivity;
import com.prilavan.doctor.view.EditTextWithScrollView;
import com.prilavan.view.appbar.ToolBar;

public class PatientHandleInsertActivityBinding extends PatientHandleInsertBinding
        {

    /**
     * No layout is included inside this one, so mapBindings receives null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no bound expression to its slot in the
     * bindings array. Slots 38 to 61 are filled this way, while slots 0 to 37 hold the root and
     * the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor fetches each view again by the index given here. Changing a number here
        // without changing the matching cast in the constructor hands the parent the wrong view or
        // fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 38 to ToolBar, so this id must belong to a ToolBar in the
        // layout.
        sViewsWithIds.put(R.id.toolbar_0155, 38);
        sViewsWithIds.put(R.id.time_view, 39);
        sViewsWithIds.put(R.id.history_text, 40);
        sViewsWithIds.put(R.id.symptom_text, 41);
        sViewsWithIds.put(R.id.appetite_title, 42);
        sViewsWithIds.put(R.id.weight_title, 43);
        sViewsWithIds.put(R.id.history_title, 44);
        sViewsWithIds.put(R.id.drinking_title, 45);
        sViewsWithIds.put(R.id.height_title, 46);
        sViewsWithIds.put(R.id.transfusion_title, 47);
        sViewsWithIds.put(R.id.allergy_title, 48);
        sViewsWithIds.put(R.id.lactation_title, 49);
        sViewsWithIds.put(R.id.chronic_title, 50);
        sViewsWithIds.put(R.id.pregnancy_title, 51);
        sViewsWithIds.put(R.id.treatment_title, 52);
        sViewsWithIds.put(R.id.sleep_title, 53);
        sViewsWithIds.put(R.id.advice_title, 54);
        sViewsWithIds.put(R.id.remark_text, 55);
        sViewsWithIds.put(R.id.follow_up_title, 56);
        sViewsWithIds.put(R.id.advice_text, 57);
        sViewsWithIds.put(R.id.gender_title, 58);
        sViewsWithIds.put(R.id.age_text, 59);
        sViewsWithIds.put(R.id.duration_text, 60);
        sViewsWithIds.put(R.id.weight_text, 61);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers

    public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        // Copies the referral reason edit's text back into activity.referralReason. If the activity
        // or that field is null, the edit is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of activity.referralReason
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // activity
            PatientHandleInsertActivity activity = PatientHandleInsertActivityBinding.this.activity;
            // activity.referralReason != null
            boolean activityReferralReasonJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.referralReason
            ObservableField<String> activityReferralReason = null;



            // The activity is read once into a local so that a setActivity call on another thread
            // cannot swap it between the null check and the write.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // The field is read from the activity on every edit, so if the activity's
                // referralReason object is replaced, the text goes to whichever object is current.
                activityReferralReason = activity.referralReason;

                activityReferralReasonJavaLangObjectNull = (activityReferralReason) != (null);
                if (activityReferralReasonJavaLangObjectNull) {




                    // Setting the field fires its change callback. While this binding is
                    // registered on it as local id 11, that callback marks bit 0x800 and schedules
                    // a rebind that sets contentEdit from the field again.
                    activityReferralReason.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on remarkEdit during a full rebind. Despite its name, it writes to
     * activity.otherStrokeType, the same field that executeBindings shows in remarkEdit under mask
     * 0x64000.
     */
    public InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
        // Copies the other stroke type edit's text into activity.otherStrokeType, under the same
        // null rules: no activity or no field means the text is not stored.
        @Override
        public void onChange() {
            // Inverse of activity.otherStrokeType
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety
            // activity.otherStrokeType != null
            boolean activityOtherStrokeTypeJavaLangObjectNull = false;
            // activity.otherStrokeType
            ObservableField<String> activityOtherStrokeType = null;
            // activity
            PatientHandleInsertActivity activity = PatientHandleInsertActivityBinding.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityOtherStrokeType = activity.otherStrokeType;

                activityOtherStrokeTypeJavaLangObjectNull = (activityOtherStrokeType) != (null);
                if (activityOtherStrokeTypeJavaLangObjectNull) {




                    // An edit made while no activity is set, or while otherStrokeType is null, is
                    // not kept anywhere. The next rebind from a new activity overwrites remarkEdit
                    // with that activity's value.
                    activityOtherStrokeType.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: bits 0-16 are the observable fields, bit 17 the activity variable, bit 18 the initial binding
    public long dirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 62-slot array, placing views by their
     * binding tags and by sViewsWithIds. The array is then handed to the main constructor.
     */
    public PatientHandleInsertActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public PatientHandleInsertActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots this binding tracks, matching local ids 0 to 16 in
        // onFieldChange and updateRegistration. The casts must follow the parent's parameter
        // order; the indices jump around because they are slot numbers, not field order.
        super(bindingComponent, root, 17
            , (EditTextWithScrollView) bindings[37]
            , (EditTextWithScrollView) bindings[33]
            , (ToolBar) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[60]
            , (TextView) bindings[59]
            , (TextView) bindings[58]
            , (TextView) bindings[36]
            , (TextView) bindings[48]
            , (CheckedTextView) bindings[14]
            , (TextView) bindings[15]
            , (CheckedTextView) bindings[13]
            , (TextView) bindings[40]
            , (TextView) bindings[44]
            , (CheckedTextView) bindings[2]
            , (TextView) bindings[3]
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[45]
            , (CheckedTextView) bindings[5]
            , (TextView) bindings[6]
            , (CheckedTextView) bindings[4]
            , (TextView) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[53]
            , (CheckedTextView) bindings[30]
            , (TextView) bindings[31]
            , (CheckedTextView) bindings[29]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[61]
            , (TextView) bindings[46]
            , (CheckedTextView) bindings[8]
            , (TextView) bindings[9]
            , (CheckedTextView) bindings[7]
            , (TextView) bindings[51]
            , (CheckedTextView) bindings[25]
            , (TextView) bindings[26]
            , (CheckedTextView) bindings[24]
            , (TextView) bindings[49]
            , (CheckedTextView) bindings[18]
            , (CheckedTextView) bindings[17]
            , (TextView) bindings[19]
            , (CheckedTextView) bindings[16]
            , (TextView) bindings[47]
            , (CheckedTextView) bindings[11]
            , (TextView) bindings[12]
            , (CheckedTextView) bindings[10]
            , (TextView) bindings[50]
            , (CheckedTextView) bindings[22]
            , (CheckedTextView) bindings[21]
            , (TextView) bindings[23]
            , (CheckedTextView) bindings[20]
            , (TextView) bindings[52]
            , (CheckedTextView) bindings[28]
            , (CheckedTextView) bindings[27]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            );
        // Clears the tags that mapBindings read to locate each bound view, once the view has been
        // stored in its field.
        this.contentEdit.setTag(null);
        this.remarkEdit.setTag(null);
        // Slot 0 is the layout root. It is kept as a field of this class rather than passed to the
        // parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText.setTag(null);
        this.genderCheck.setTag(null);
        this.allergyText.setTag(null);
        this.allergyCheck.setTag(null);
        this.historyCheck.setTag(null);
        this.smokingText.setTag(null);
        this.smokingCheck.setTag(null);
        this.drinkingCheck.setTag(null);
        this.drinkingText.setTag(null);
        this.exerciseCheck.setTag(null);
        this.exerciseText.setTag(null);
        this.sleepCheck.setTag(null);
        this.appetiteText.setTag(null);
        this.appetiteCheck.setTag(null);
        this.weightCheck.setTag(null);
        this.heightText.setTag(null);
        this.heightCheck.setTag(null);
        this.pregnancyCheck.setTag(null);
        this.pregnancyText.setTag(null);
        this.lactationCheck.setTag(null);
        this.menstrualCheck.setTag(null);
        this.surgeryCheck.setTag(null);
        this.surgeryText.setTag(null);
        this.transfusionCheck.setTag(null);
        this.transplantCheck.setTag(null);
        this.infectionText.setTag(null);
        this.infectionCheck.setTag(null);
        this.chronicCheck.setTag(null);
        this.familyCheck.setTag(null);
        this.diagnosisText.setTag(null);
        this.treatmentCheck.setTag(null);
        this.medicineCheck.setTag(null);
        this.followUpCheck.setTag(null);
        this.planText.setTag(null);
        this.followUpText.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be found from the root
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with bit 18 set, which reads every field and
        // installs the two text watchers. dirtyFlags starts at -1, but that value is replaced
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 18 is in every field mask and is the only bit that installs
        // the text watchers, so any bits set earlier add nothing and can be dropped.
        synchronized(this) {
                dirtyFlags = 0x40000L;
        }
        // Called after the lock is released, so the flags are already in place when the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * True while any dirty bit, set by a field, the activity or a full rebind, has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id.
        boolean variableSet = true;
        // 3 is the generated id for the activity variable. Any other id returns false so that the
        // caller knows this binding does not hold it.
        if (BR.activity == variableId) {
            // A value of another type fails the cast with ClassCastException. Null passes and
            // clears the activity.
            setActivity((PatientHandleInsertActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 17, which every field mask includes, so the next pass re-reads and re-registers
     * all 17 fields from the new activity. A null activity clears the text views and resets the
     * values to 0.
     */
    @Override
    public void setActivity(@Nullable PatientHandleInsertActivity Activity) {
        // The activity is stored before bit 17 is set, so the rebind that the bit triggers reads
        // the new activity.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that its activity property changed. This is separate
        // from the view update driven by the flag.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 16 in the
        // same order as the dirty bits, so case n sets bit 1 << n. An id outside that range
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return markSmokingDirty((ObservableInt) object, fieldId);
            case 1 :
                return markHypertensionDirty((ObservableInt) object, fieldId);
            case 2 :
                return markAtrialFibrillationDirty((ObservableInt) object, fieldId);
            case 3 :
                return markOverWeightDirty((ObservableInt) object, fieldId);
            case 4 :
                return markDrinkingDirty((ObservableInt) object, fieldId);
            case 5 :
                return markDyslipidemiaDirty((ObservableInt) object, fieldId);
            case 6 :
                return markStrokeDirty((ObservableInt) object, fieldId);
            case 7 :
                // Slots 7, 11, 12, 14 and 15 hold string fields and the rest hold ints. Each cast
                // must match what updateRegistration received for that slot.
                return markReceiveHospitalDirty((ObservableField<String>) object, fieldId);
            case 8 :
                return markDiabetesDirty((ObservableInt) object, fieldId);
            case 9 :
                return markHeartDiseaseDirty((ObservableInt) object, fieldId);
            case 10 :
                return markSmokingAmountDirty((ObservableInt) object, fieldId);
            case 11 :
                return markReferralReasonDirty((ObservableField<String>) object, fieldId);
            case 12 :
                return markStrokeTypeDirty((ObservableField<String>) object, fieldId);
            case 13 :
                return markDrinkingAmountDirty((ObservableInt) object, fieldId);
            case 14 :
                return markOtherStrokeTypeDirty((ObservableField<String>) object, fieldId);
            case 15 :
                return markReceiveDepartmentDirty((ObservableField<String>) object, fieldId);
            case 16 :
                return markOtherCerebralApoplexyFamilyDirty((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the whole observable changes, sets the bit. Returning true lets
     * the caller schedule a rebind, while any other fieldId returns false and leaves the flags
     * alone. The other mark methods follow the same pattern, each with its own bit.
     */
    public final boolean markSmokingDirty(ObservableInt smoking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2). executeBindings pairs it with bits 17 and 18 in mask 0x60002.
     */
    public final boolean markHypertensionDirty(ObservableInt hypertension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markAtrialFibrillationDirty(ObservableInt atrialFibrillation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markOverWeightDirty(ObservableInt overWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDrinkingDirty(ObservableInt drinking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDyslipidemiaDirty(ObservableInt dyslipidemia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStrokeDirty(ObservableInt stroke, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), for the receiveHospital string, whose text goes to exerciseText.
     */
    public final boolean markReceiveHospitalDirty(ObservableField<String> receiveHospital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDiabetesDirty(ObservableInt diabetes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markHeartDiseaseDirty(ObservableInt heartDisease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSmokingAmountDirty(ObservableInt smokingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800). It can also be reached after nameAttrChanged writes typed text into
     * referralReason.
     */
    public final boolean markReferralReasonDirty(ObservableField<String> referralReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000). One change here updates both remarkEdit's visibility and followUpText's
     * text.
     */
    public final boolean markStrokeTypeDirty(ObservableField<String> strokeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDrinkingAmountDirty(ObservableInt drinkingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000). It is set again after phoneAttrChanged stores remarkEdit's text.
     */
    public final boolean markOtherStrokeTypeDirty(ObservableField<String> otherStrokeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markReceiveDepartmentDirty(ObservableField<String> receiveDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is the highest field bit; bits 17 and 18 belong to the activity and the
     * full rebind.
     */
    public final boolean markOtherCerebralApoplexyFamilyDirty(ObservableInt otherCerebralApoplexyFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock before any view is touched, so a field that
     * changes while this pass runs sets its bit again and is picked up by the next pass instead of
     * being lost. Bits 0-16 follow the observable fields, bit 17 (0x20000) the activity, bit 18
     * (0x40000) the initial binding; higher bits are set only inside this method to carry branch
     * results.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the flags are taken, so every field in this pass comes from the same
        // activity. A setActivity that runs meanwhile sets bit 17 again for the next pass.
        PatientHandleInsertActivity activity = this.activity;
        boolean smokingNegative;
        boolean smokingZero;
        boolean smokingNotZero;
        boolean smokingPositive;
        int hypertensionValue;
        boolean hypertensionNegative;
        boolean hypertensionNonNegative;
        int atrialFibrillationValue;
        boolean atrialFibrillationNegative;
        boolean atrialFibrillationNonNegative;
        int overWeightValue;
        boolean overWeightNegative;
        boolean overWeightNonNegative;
        boolean drinkingNegative;
        boolean drinkingZero;
        boolean drinkingNotZero;
        boolean drinkingPositive;
        int dyslipidemiaValue;
        boolean dyslipidemiaNegative;
        boolean dyslipidemiaNonNegative;
        int strokeValue;
        boolean strokeNegative;
        boolean strokeNonNegative;
        int strokeTypeVisibility;
        String receiveHospitalText;
        int diabetesValue;
        boolean diabetesNegative;
        boolean diabetesNonNegative;
        int heartDiseaseValue;
        boolean heartDiseaseNegative;
        boolean heartDiseaseNonNegative;
        String smokingAmountText;
        String referralReasonText;
        String strokeTypeText;
        int otherStrokeTypeVisibility;
        String drinkingAmountText;
        String otherStrokeTypeText;
        String receiveDepartmentText;
        boolean otherCerebralApoplexyFamilyNegative;
        boolean otherCerebralApoplexyFamilyNonNegative;

        // 0x7ffff covers bits 0 to 18. When none of them is set, every local gets a neutral
        // default in the else branch, and no view is written because every later mask test also
        // fails.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // Each field's mask joins its own bit with bits 17 and 18, so a new activity or a full
            // rebind recomputes every field. For example, 0x60001 = 0x40000 | 0x20000 | 0x1 for
            // smoking.
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableInt smoking = activity != null ? activity.smoking : null;
                // Ties local field id 0 to the activity's current smoking observable. Calling this
                // again with a different object, or with null when there is no activity, moves or
                // drops the listener, so changes on an old activity no longer mark this binding
                // dirty.
                updateRegistration(0, smoking);
                // A missing activity or field counts as 0, which checks the zero box and disables
                // the amount view.
                int smokingValue = smoking != null ? smoking.get() : 0;
                // Exactly one of negative, zero and positive is true for any int. For -1, negative
                // and not-zero are true; for 0, only zero; for 3, positive and not-zero.
                smokingPositive = smokingValue >= 1;
                smokingNotZero = smokingValue != 0;
                smokingZero = smokingValue == 0;
                smokingNegative = smokingValue <= -1;
            } else {
                smokingNegative = false;
                smokingPositive = false;
                smokingNotZero = false;
                smokingZero = false;
            }
            // The mask is bit 1 plus bits 17 and 18. The same mask is tested again when the text
            // is chosen and the views are written.
            long hypertensionDirty = dirtyFlags & 0x60002L;
            if (hypertensionDirty != 0L) {
                ObservableInt hypertension = activity != null ? activity.hypertension : null;
                updateRegistration(1, hypertension);
                // Null activity or field reads as 0, which counts as non-negative: the value view
                // stays enabled and shows "0".
                hypertensionValue = hypertension != null ? hypertension.get() : 0;
                hypertensionNegative = hypertensionValue < 0;
                hypertensionNonNegative = hypertensionValue >= 0;
                if (hypertensionDirty != 0L) {
                    if (hypertensionNegative) {
                        // The sign is recorded in a carry bit that the text step reads: 0x40000000
                        // for a negative value, 0x20000000 otherwise. For -3 only the first bit is
                        // set, so the text falls through to "0"; for 5 the second is set and the
                        // text is "5".
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                hypertensionValue = 0;
                hypertensionNegative = false;
                hypertensionNonNegative = false;
            }
            long atrialFibrillationDirty = dirtyFlags & 0x60004L;
            if (atrialFibrillationDirty != 0L) {
                ObservableInt atrialFibrillation = activity != null ? activity.atrialFibrillation : null;
                updateRegistration(2, atrialFibrillation);
                atrialFibrillationValue = atrialFibrillation != null ? atrialFibrillation.get() : 0;
                atrialFibrillationNegative = atrialFibrillationValue < 0;
                atrialFibrillationNonNegative = atrialFibrillationValue >= 0;
                if (atrialFibrillationDirty != 0L) {
                    if (atrialFibrillationNegative) {
                        // Same scheme as hypertension, with carry bits 0x400000000 for negative
                        // and 0x200000000 for non-negative. These literals need the long suffix
                        // because they exceed 32 bits.
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                atrialFibrillationValue = 0;
                atrialFibrillationNegative = false;
                atrialFibrillationNonNegative = false;
            }
            long overWeightDirty = dirtyFlags & 0x60008L;
            if (overWeightDirty != 0L) {
                ObservableInt overWeight = activity != null ? activity.overWeight : null;
                updateRegistration(3, overWeight);
                overWeightValue = overWeight != null ? overWeight.get() : 0;
                overWeightNegative = overWeightValue < 0;
                overWeightNonNegative = overWeightValue >= 0;
                if (overWeightDirty != 0L) {
                    if (overWeightNegative) {
                        // Carry bits for overWeight are 0x10000000 for negative and 0x8000000 for
                        // non-negative.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                overWeightValue = 0;
                overWeightNegative = false;
                overWeightNonNegative = false;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                ObservableInt drinking = activity != null ? activity.drinking : null;
                updateRegistration(4, drinking);
                int drinkingValue = drinking != null ? drinking.get() : 0;
                // drinking uses the same three-way split as smoking. It sets no carry bits,
                // because its views read the booleans directly.
                drinkingNotZero = drinkingValue != 0;
                drinkingZero = drinkingValue == 0;
                drinkingPositive = drinkingValue >= 1;
                drinkingNegative = drinkingValue <= -1;
            } else {
                drinkingNegative = false;
                drinkingNotZero = false;
                drinkingZero = false;
                drinkingPositive = false;
            }
            long dyslipidemiaDirty = dirtyFlags & 0x60020L;
            if (dyslipidemiaDirty != 0L) {
                ObservableInt dyslipidemia = activity != null ? activity.dyslipidemia : null;
                updateRegistration(5, dyslipidemia);
                dyslipidemiaValue = dyslipidemia != null ? dyslipidemia.get() : 0;
                dyslipidemiaNegative = dyslipidemiaValue < 0;
                dyslipidemiaNonNegative = dyslipidemiaValue >= 0;
                if (dyslipidemiaDirty != 0L) {
                    // Carry bits for dyslipidemia are 0x100000000 for negative and 0x80000000 for
                    // non-negative.
                    if (dyslipidemiaNegative) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                dyslipidemiaValue = 0;
                dyslipidemiaNegative = false;
                dyslipidemiaNonNegative = false;
            }
            long strokeDirty = dirtyFlags & 0x60040L;
            if (strokeDirty != 0L) {
                ObservableInt stroke = activity != null ? activity.stroke : null;
                updateRegistration(6, stroke);
                strokeValue = stroke != null ? stroke.get() : 0;
                strokeNegative = strokeValue < 0;
                strokeNonNegative = strokeValue >= 0;
                if (strokeDirty != 0L) {
                    if (strokeNegative) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x1000000000L;
                    } else {
                        // For a non-negative stroke value, 0x800000000 is among the bits set, and
                        // that bit is what lets strokeText be built below.
                        dirtyFlags = dirtyFlags | 0x800000L | 0x800000000L;
                    }
                }
                if (strokeNegative) {
                    // 8 is View.GONE, so a negative stroke value hides both planText and
                    // followUpText; 0 is View.VISIBLE and shows them.
                    strokeTypeVisibility = 8;
                } else {
                    strokeTypeVisibility = 0;
                }
            } else {
                // These defaults are never written to views, because the write step tests the same
                // stroke mask.
                strokeValue = 0;
                strokeNegative = false;
                strokeTypeVisibility = 0;
                strokeNonNegative = false;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableField<String> receiveHospital = activity != null ? activity.receiveHospital : null;
                updateRegistration(7, receiveHospital);
                // A missing activity or field yields null, which setText shows as an empty view.
                receiveHospitalText = receiveHospital != null ? receiveHospital.get() : null;
            } else {
                receiveHospitalText = null;
            }
            long diabetesDirty = dirtyFlags & 0x60100L;
            if (diabetesDirty != 0L) {
                ObservableInt diabetes = activity != null ? activity.diabetes : null;
                updateRegistration(8, diabetes);
                diabetesValue = diabetes != null ? diabetes.get() : 0;
                diabetesNonNegative = diabetesValue >= 0;
                diabetesNegative = diabetesValue < 0;
                if (diabetesDirty != 0L) {
                    // Carry bits for diabetes are 0x4000000 for negative and 0x2000000 for
                    // non-negative.
                    if (diabetesNegative) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                diabetesValue = 0;
                diabetesNegative = false;
                diabetesNonNegative = false;
            }
            long heartDiseaseDirty = dirtyFlags & 0x60200L;
            if (heartDiseaseDirty != 0L) {
                ObservableInt heartDisease = activity != null ? activity.heartDisease : null;
                updateRegistration(9, heartDisease);
                heartDiseaseValue = heartDisease != null ? heartDisease.get() : 0;
                heartDiseaseNonNegative = heartDiseaseValue >= 0;
                heartDiseaseNegative = heartDiseaseValue < 0;
                if (heartDiseaseDirty != 0L) {
                    // Carry bits for heartDisease are 0x100000 and 0x80000, bits 20 and 19. They
                    // sit just above bit 18, so they cannot collide with the field bits or with
                    // the activity and rebind bits.
                    if (heartDiseaseNegative) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                heartDiseaseValue = 0;
                heartDiseaseNonNegative = false;
                heartDiseaseNegative = false;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableInt smokingAmount = activity != null ? activity.smokingAmount : null;
                updateRegistration(10, smokingAmount);
                // The count is shown as plain decimal text. A missing activity or field shows "0"
                // rather than leaving the view empty.
                smokingAmountText = "" + (smokingAmount != null ? smokingAmount.get() : 0);
            } else {
                smokingAmountText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField<String> referralReason = activity != null ? activity.referralReason : null;
                updateRegistration(11, referralReason);
                // Null when there is no activity or no field, and contentEdit is then cleared.
                referralReasonText = referralReason != null ? referralReason.get() : null;
            } else {
                referralReasonText = null;
            }
            long strokeTypeDirty = dirtyFlags & 0x61000L;
            if (strokeTypeDirty != 0L) {
                ObservableField<String> strokeType = activity != null ? activity.strokeType : null;
                updateRegistration(12, strokeType);
                strokeTypeText = strokeType != null ? strokeType.get() : null;
                // the free-text field is only shown for the "other" stroke type
                boolean strokeTypeValueOtherBoolean = strokeTypeText != null ? strokeTypeText.equals("其他") : false;
                if (strokeTypeDirty != 0L) {
                    dirtyFlags |= strokeTypeValueOtherBoolean ? 0x400000L : 0x200000L;
                }
                // Sets remarkEdit's visibility: GONE (8) unless strokeTypeText equals the fixed
                // label, VISIBLE (0) when it does. A null text counts as no match.
                if (!strokeTypeValueOtherBoolean) {
                    otherStrokeTypeVisibility = 8;
                } else {
                    otherStrokeTypeVisibility = 0;
                }
            } else {
                strokeTypeText = null;
                otherStrokeTypeVisibility = 0;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableInt drinkingAmount = activity != null ? activity.drinkingAmount : null;
                updateRegistration(13, drinkingAmount);
                // Shown as decimal text, with "0" for a missing activity or field.
                drinkingAmountText = "" + (drinkingAmount != null ? drinkingAmount.get() : 0);
            } else {
                drinkingAmountText = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                ObservableField<String> otherStrokeType = activity != null ? activity.otherStrokeType : null;
                updateRegistration(14, otherStrokeType);
                // This is the value phoneAttrChanged writes back, so text typed in remarkEdit
                // returns here on the next pass.
                otherStrokeTypeText = otherStrokeType != null ? otherStrokeType.get() : null;
            } else {
                otherStrokeTypeText = null;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField<String> receiveDepartment = activity != null ? activity.receiveDepartment : null;
                updateRegistration(15, receiveDepartment);
                // Shown in genderText under mask 0x68000.
                receiveDepartmentText = receiveDepartment != null ? receiveDepartment.get() : null;
            } else {
                receiveDepartmentText = null;
            }
            if ((dirtyFlags & 0x70000L) != 0L) {
                ObservableInt otherCerebralApoplexyFamily = activity != null ? activity.otherCerebralApoplexyFamily : null;
                updateRegistration(16, otherCerebralApoplexyFamily);
                // A negative value checks medicineCheck. A value of 0 or more, including the 0
                // used when the field is missing, checks followUpCheck, so exactly one of the two
                // is checked.
                int otherCerebralApoplexyFamilyValue = otherCerebralApoplexyFamily != null ? otherCerebralApoplexyFamily.get() : 0;
                otherCerebralApoplexyFamilyNegative = otherCerebralApoplexyFamilyValue < 0;
                otherCerebralApoplexyFamilyNonNegative = otherCerebralApoplexyFamilyValue >= 0;
            } else {
                otherCerebralApoplexyFamilyNegative = false;
                otherCerebralApoplexyFamilyNonNegative = false;
            }
        } else {
            // Reached only when no bit from 0 to 18 is set. These values are placeholders that no
            // view write below uses, because each write tests a mask within 0x7ffff.
            dyslipidemiaNegative = false;
            atrialFibrillationNegative = false;
            hypertensionNegative = false;
            overWeightNegative = false;
            diabetesNegative = false;
            heartDiseaseNegative = false;
            hypertensionValue = 0;
            strokeValue = 0;
            diabetesValue = 0;
            heartDiseaseValue = 0;
            overWeightValue = 0;
            atrialFibrillationValue = 0;
            dyslipidemiaValue = 0;
            drinkingAmountText = null;
            smokingAmountText = null;
            receiveHospitalText = null;
            receiveDepartmentText = null;
            strokeTypeText = null;
            otherStrokeTypeText = null;
            referralReasonText = null;
            strokeNegative = false;
            otherStrokeTypeVisibility = 0;
            atrialFibrillationNonNegative = false;
            hypertensionNonNegative = false;
            dyslipidemiaNonNegative = false;
            strokeNonNegative = false;
            strokeTypeVisibility = 0;
            diabetesNonNegative = false;
            overWeightNonNegative = false;
            smokingNegative = false;
            smokingZero = false;
            smokingNotZero = false;
            smokingPositive = false;
            heartDiseaseNonNegative = false;
            drinkingNegative = false;
            drinkingZero = false;
            drinkingNotZero = false;
            drinkingPositive = false;
            otherCerebralApoplexyFamilyNegative = false;
            otherCerebralApoplexyFamilyNonNegative = false;
        }
        // negative values are shown as "0"
        String overWeightText = (dirtyFlags & 0x8000000L) != 0L ? "" + overWeightValue : null;
        // Each text is first built from the non-negative carry bit and stays null for a negative
        // value. The blocks below then replace that null with "0", or reset the text to null when
        // the field was not dirty.
        String strokeText = (dirtyFlags & 0x800000000L) != 0L ? "" + strokeValue : null;
        String diabetesText = (dirtyFlags & 0x2000000L) != 0L ? "" + diabetesValue : null;
        String heartDiseaseText = (dirtyFlags & 0x80000L) != 0L ? "" + heartDiseaseValue : null;
        String atrialFibrillationText = (dirtyFlags & 0x200000000L) != 0L ? "" + atrialFibrillationValue : null;
        String dyslipidemiaText = (dirtyFlags & 0x80000000L) != 0L ? "" + dyslipidemiaValue : null;
        String hypertensionText = (dirtyFlags & 0x20000000L) != 0L ? "" + hypertensionValue : null;
        // Example: heartDisease -2 set carry bit 0x100000 and not 0x80000, so heartDiseaseText is
        // null and becomes "0" here. A value of 7 set 0x80000, so the text stays "7". The text
        // ends up in infectionText.
        long heartDiseaseDirty = 0x60200L & dirtyFlags;
        if (heartDiseaseDirty != 0L) {
            if (heartDiseaseNegative) {
                heartDiseaseText = "0";
            }
        } else {
            // Reached only when the field is not dirty, in which case the write to infectionText
            // is skipped as well.
            heartDiseaseText = null;
        }
        // The diabetes text goes through the same steps and ends up in heightText.
        long diabetesDirty = dirtyFlags & 0x60100L;
        if (diabetesDirty != 0L) {
            if (diabetesNegative) {
                diabetesText = "0";
            }
        } else {
            diabetesText = null;
        }
        // The overWeight text goes through the same steps and ends up in pregnancyText.
        long overWeightDirty = dirtyFlags & 0x60008L;
        if (overWeightDirty != 0L) {
            if (overWeightNegative) {
                overWeightText = "0";
            }
        } else {
            overWeightText = null;
        }
        // The hypertension text goes through the same steps and ends up in smokingText.
        long hypertensionDirty = dirtyFlags & 0x60002L;
        if (hypertensionDirty != 0L) {
            if (hypertensionNegative) {
                hypertensionText = "0";
            }
        } else {
            hypertensionText = null;
        }
        // The dyslipidemia text goes through the same steps and ends up in drinkingText.
        long dyslipidemiaDirty = dirtyFlags & 0x60020L;
        if (dyslipidemiaDirty != 0L) {
            if (dyslipidemiaNegative) {
                dyslipidemiaText = "0";
            }
        } else {
            dyslipidemiaText = null;
        }
        // The atrialFibrillation text goes through the same steps and ends up in allergyText.
        long atrialFibrillationDirty = dirtyFlags & 0x60004L;
        if (atrialFibrillationDirty != 0L) {
            if (atrialFibrillationNegative) {
                atrialFibrillationText = "0";
            }
        } else {
            atrialFibrillationText = null;
        }
        long strokeDirty = dirtyFlags & 0x60040L;
        String strokeDisplayText;
        if (strokeDirty != 0L) {
            // Gives the same result as the blocks above, written as a single choice: "0" for a
            // negative stroke value, otherwise the decimal text from the carry bit.
            strokeDisplayText = strokeNegative ? "0" : strokeText;
        } else {
            strokeDisplayText = null;
        }
        // contentEdit shows referralReason and is also where nameAttrChanged reads typed text, so
        // that field round-trips through this one view.
        if ((dirtyFlags & 0x60800L) != 0L) {
            TextViewBindingAdapter.setText(this.contentEdit, referralReasonText);
        }
        // Only a full rebind (bit 18) installs the watchers. A new activity or a field change
        // leaves the watchers already in place, and they look up the activity at the time of each
        // edit.
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Edits in contentEdit feed nameAttrChanged, which writes back to
            // activity.referralReason. Edits in remarkEdit feed phoneAttrChanged, which
            // writes back to activity.otherStrokeType.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
        }
        // remarkEdit's text comes from otherStrokeType, while its visibility is driven by
        // strokeType in the next block.
        if ((dirtyFlags & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkEdit, otherStrokeTypeText);
        }
        // followUpText takes its text from strokeType here, but its visibility from the stroke
        // value further down, so it can hold text while it is hidden.
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.remarkEdit.setVisibility(otherStrokeTypeVisibility);
            TextViewBindingAdapter.setText(this.followUpText, strokeTypeText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(this.genderText, receiveDepartmentText);
        }
        // The sign pattern shared by six int fields. A negative value checks genderCheck and
        // disables allergyText, which shows "0". A value of 0 or more checks allergyCheck, enables
        // allergyText and shows the number. Exactly one of the two checks is set.
        if (atrialFibrillationDirty != 0L) {
            this.genderCheck.setChecked(atrialFibrillationNegative);
            this.allergyText.setEnabled(atrialFibrillationNonNegative);
            TextViewBindingAdapter.setText(this.allergyText, atrialFibrillationText);
            this.allergyCheck.setChecked(atrialFibrillationNonNegative);
        }
        // Same pattern for hypertension: historyCheck for a negative value, smokingCheck and an
        // enabled smokingText for a non-negative one.
        if (hypertensionDirty != 0L) {
            this.historyCheck.setChecked(hypertensionNegative);
            this.smokingText.setEnabled(hypertensionNonNegative);
            TextViewBindingAdapter.setText(this.smokingText, hypertensionText);
            this.smokingCheck.setChecked(hypertensionNonNegative);
        }
        // Same pattern for dyslipidemia: drinkingCheck for a negative value, exerciseCheck and an
        // enabled drinkingText otherwise.
        if (dyslipidemiaDirty != 0L) {
            this.drinkingCheck.setChecked(dyslipidemiaNegative);
            this.drinkingText.setEnabled(dyslipidemiaNonNegative);
            TextViewBindingAdapter.setText(this.drinkingText, dyslipidemiaText);
            this.exerciseCheck.setChecked(dyslipidemiaNonNegative);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            TextViewBindingAdapter.setText(this.exerciseText, receiveHospitalText);
        }
        // stroke follows the same pattern on sleepCheck, appetiteCheck and appetiteText. It also
        // sets planText and followUpText to the visibility picked from its sign.
        if (strokeDirty != 0L) {
            this.sleepCheck.setChecked(strokeNegative);
            this.appetiteText.setEnabled(strokeNonNegative);
            TextViewBindingAdapter.setText(this.appetiteText, strokeDisplayText);
            this.appetiteCheck.setChecked(strokeNonNegative);
            this.planText.setVisibility(strokeTypeVisibility);
            this.followUpText.setVisibility(strokeTypeVisibility);
        }
        // Same pattern for diabetes: weightCheck for a negative value, heightCheck and an enabled
        // heightText otherwise.
        if (diabetesDirty != 0L) {
            this.weightCheck.setChecked(diabetesNegative);
            this.heightText.setEnabled(diabetesNonNegative);
            TextViewBindingAdapter.setText(this.heightText, diabetesText);
            this.heightCheck.setChecked(diabetesNonNegative);
        }
        // Same pattern for overWeight: pregnancyCheck for a negative value, lactationCheck and an
        // enabled pregnancyText otherwise.
        if (overWeightDirty != 0L) {
            this.pregnancyCheck.setChecked(overWeightNegative);
            this.pregnancyText.setEnabled(overWeightNonNegative);
            TextViewBindingAdapter.setText(this.pregnancyText, overWeightText);
            this.lactationCheck.setChecked(overWeightNonNegative);
        }
        // A smoking value of -1 checks menstrualCheck and leaves surgeryText enabled; 0 checks
        // surgeryCheck and disables surgeryText; 2 checks transfusionCheck. The count shown in
        // surgeryText comes from smokingAmount in the next block.
        if ((dirtyFlags & 0x60001L) != 0L) {
            this.menstrualCheck.setChecked(smokingNegative);
            this.surgeryCheck.setChecked(smokingZero);
            this.surgeryText.setEnabled(smokingNotZero);
            this.transfusionCheck.setChecked(smokingPositive);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(this.surgeryText, smokingAmountText);
        }
        // Same pattern for heartDisease: transplantCheck for a negative value, infectionCheck and
        // an enabled infectionText otherwise.
        if (heartDiseaseDirty != 0L) {
            this.transplantCheck.setChecked(heartDiseaseNegative);
            this.infectionText.setEnabled(heartDiseaseNonNegative);
            TextViewBindingAdapter.setText(this.infectionText, heartDiseaseText);
            this.infectionCheck.setChecked(heartDiseaseNonNegative);
        }
        // drinking mirrors smoking on chronicCheck, familyCheck and treatmentCheck, and disables
        // diagnosisText only at 0. The count shown in diagnosisText comes from drinkingAmount.
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.chronicCheck.setChecked(drinkingNegative);
            this.familyCheck.setChecked(drinkingZero);
            this.diagnosisText.setEnabled(drinkingNotZero);
            this.treatmentCheck.setChecked(drinkingPositive);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(this.diagnosisText, drinkingAmountText);
        }
        // Written when its own bit 16, a new activity or a full rebind is pending.
        // otherCerebralApoplexyFamily drives only these two checks and has no text view.
        if ((dirtyFlags & 0x70000L) != 0L) {
            this.medicineCheck.setChecked(otherCerebralApoplexyFamilyNegative);
            this.followUpCheck.setChecked(otherCerebralApoplexyFamilyNonNegative);
        }
    }
}
