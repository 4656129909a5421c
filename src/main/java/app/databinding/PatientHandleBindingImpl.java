/*
 * Presents integer values from observables on PatientHandleActivity as groups of checked options
 * and number labels, plus two strings: the text edited in contentEdit and the label in
 * labelText14. Bits 0x1 to 0x2000 belong to observation slots 0 to 13, one per activity field,
 * 0x4000 to setActivity and 0x8000 to invalidateAll. Bits above 0xffff are only ever set on the
 * local copy during a pass. A field change reaches onFieldChange, whose handler for that slot sets
 * the bit, and the library then requests a rebind. executeBindings snapshots the bits, recomputes
 * and re-registers each dirty group, and then writes the views.
 */
package app.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.PatientHandleActivity;

/**
 * Data binding class for the patient-handle layout. It maps each ObservableInt or ObservableField
 * on PatientHandleActivity to checked options and labels. Every field has one dirty bit, and the
 * UI is refreshed in executeBindings only for the bits that are set.
 */
public class PatientHandleBindingImpl extends PatientHandleBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 35 to 54 are views with an id but no expression, and they follow the 35 tagged
        // slots 0 to 34. Each index here must match the constructor's cast for that slot.
        sViewsWithIds.put(R.id.title_toolbar, 35);
        sViewsWithIds.put(R.id.title_title, 36);
        sViewsWithIds.put(R.id.label1_title, 37);
        sViewsWithIds.put(R.id.label2_separate, 38);
        sViewsWithIds.put(R.id.label2_title, 39);
        sViewsWithIds.put(R.id.label3_title, 40);
        sViewsWithIds.put(R.id.label4_title, 41);
        sViewsWithIds.put(R.id.label5_space, 42);
        sViewsWithIds.put(R.id.label5_title, 43);
        sViewsWithIds.put(R.id.label6_title, 44);
        sViewsWithIds.put(R.id.label9_title, 45);
        sViewsWithIds.put(R.id.label10_title, 46);
        sViewsWithIds.put(R.id.label11_title, 47);
        sViewsWithIds.put(R.id.label12_title, 48);
        sViewsWithIds.put(R.id.label13_title, 49);
        sViewsWithIds.put(R.id.label14_space, 50);
        sViewsWithIds.put(R.id.label15_space, 51);
        sViewsWithIds.put(R.id.label16_space, 52);
        sViewsWithIds.put(R.id.label18_space, 53);
        sViewsWithIds.put(R.id.label20_space, 54);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener textInverseListener = new android.databinding.InverseBindingListener() {
        // This is the two-way binding path. It copies the current text of contentEdit into
        // activity.diagnosticResult. If the activity or that field is null, the edit is dropped
        // silently.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            PatientHandleActivity activity = mActivity;
            // activity.diagnosticResult
            android.databinding.ObservableField<java.lang.String> activityDiagnosticResult = null;
            // activity.diagnosticResult != null
            boolean activityDiagnosticResultJavaLangObjectNull = false;


            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // The field is read from the activity at call time, not from the registered slot,
                // so a diagnosticResult field replaced since the last pass still receives the
                // edit.
                activityDiagnosticResult = activity.diagnosticResult;
                activityDiagnosticResultJavaLangObjectNull = (activityDiagnosticResult) != (null);
                if (activityDiagnosticResultJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which marks bit 0x400 and
                    // schedules a rebind that writes the same text back into contentEdit.
                    activityDiagnosticResult.set(callbackArg_0);
                }
            }
        }
    };
    // General variables
    public long mDirtyFlags = -1L;

    public PatientHandleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the total number of slots, 0 to 54, which covers both the bound views and the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings slot is cast to the type of the superclass parameter at that position, for
     * example slot 34 to EditTextWithScrollView and slot 35 to ToolBar. A mismatch throws
     * ClassCastException or puts a view into the wrong field.
     */
    public PatientHandleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields watched, matching registration slots 0 to 13 in
        // onFieldChange.
        super(bindingComponent, root, 14,
                (com.prilavan.doctor.view.EditTextWithScrollView) bindings[34]
                , (com.prilavan.view.appbar.ToolBar) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[45]
                , (android.widget.CheckedTextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.CheckedTextView) bindings[13]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[41]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.TextView) bindings[42]
                , (android.widget.CheckedTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckedTextView) bindings[4]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[50]
                , (android.widget.CheckedTextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.CheckedTextView) bindings[29]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[43]
                , (android.widget.CheckedTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.CheckedTextView) bindings[7]
                , (android.widget.TextView) bindings[48]
                , (android.widget.CheckedTextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.CheckedTextView) bindings[24]
                , (android.widget.TextView) bindings[46]
                , (android.widget.CheckedTextView) bindings[18]
                , (android.widget.CheckedTextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.CheckedTextView) bindings[16]
                , (android.widget.TextView) bindings[44]
                , (android.widget.CheckedTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.CheckedTextView) bindings[10]
                , (android.widget.TextView) bindings[47]
                , (android.widget.CheckedTextView) bindings[22]
                , (android.widget.CheckedTextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.CheckedTextView) bindings[20]
                , (android.widget.TextView) bindings[49]
                , (android.widget.CheckedTextView) bindings[28]
                , (android.widget.CheckedTextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views keep
        // no layout tag strings once they are bound.
        this.contentEdit.setTag(null);
        // Slot 0 is the root layout, kept here because the superclass has no field for it.
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Together with contentEdit and the root, these cover the 35 tagged slots 0 to 34. The
        // id-only slots 35 to 54 are not touched.
        this.checkedOption1.setTag(null);
        this.labelText1.setTag(null);
        this.checkedOption2.setTag(null);
        this.checkedOption3.setTag(null);
        this.labelText3.setTag(null);
        this.checkedOption4.setTag(null);
        this.checkedOption5.setTag(null);
        this.labelText4.setTag(null);
        this.checkedOption6.setTag(null);
        this.checkedOption7.setTag(null);
        this.labelText6.setTag(null);
        this.checkedOption8.setTag(null);
        this.checkedOption9.setTag(null);
        this.labelText8.setTag(null);
        this.checkedOption10.setTag(null);
        this.checkedOption11.setTag(null);
        this.labelText9.setTag(null);
        this.checkedOption12.setTag(null);
        this.checkedOption13.setTag(null);
        this.checkedOption14.setTag(null);
        this.labelText10.setTag(null);
        this.checkedOption15.setTag(null);
        this.checkedOption16.setTag(null);
        this.labelText11.setTag(null);
        this.checkedOption17.setTag(null);
        this.checkedOption18.setTag(null);
        this.checkedOption19.setTag(null);
        this.labelText12.setTag(null);
        this.checkedOption20.setTag(null);
        this.checkedOption21.setTag(null);
        this.checkedOption22.setTag(null);
        this.labelText13.setTag(null);
        this.labelText14.setTag(null);
        // Attaches this binding to the root view so it can be found from the layout.
        setRootTag(root);
        // Schedules the first pass; until it runs, the views show whatever the layout defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which discards pending bits. Nothing is lost, because
        // 0x8000 already makes every group recompute.
        synchronized (this) {
            // 0x8000 is the full-rebind bit. Every group condition includes 0xc000, so this one
            // bit reapplies everything and also attaches the text watcher once.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings. Requests made before the pass runs are served by its one
        // snapshot of all the accumulated bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.activity is the variable id for activity and matches notifyPropertyChanged(BR.activity) in setActivity.
        // Any other id is rejected by returning false.
        if (BR.activity == variableId) {
            // A variable of another type throws ClassCastException here rather than returning
            // false.
            setActivity((PatientHandleActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PatientHandleActivity Activity) {
        // The activity is assigned before the bit is set, so the pass that the bit requests reads
        // the new activity.
        this.mActivity = Activity;
        // The lock guards mDirtyFlags, which the field handlers also write and executeBindings
        // clears.
        synchronized (this) {
            // 0x4000 forces every group to reread its field from the new activity, and that can be
            // null, since each read is null-guarded.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's own activity property.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot i
        // sets dirty bit 1 << i, so the two numberings must stay aligned.
        switch (localFieldId) {
            case 0 :
                return onSmokingChanged((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onHypertensionChanged((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onAtrialFibrillationChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onOverWeightChanged((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onDrinkingChanged((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onDyslipidemiaChanged((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onOtherCerebralApoplexyFamilyChanged((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onStrokeChanged((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onDiabetesChanged((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onSmokingAmountChanged((android.databinding.ObservableInt) object, fieldId);
            // Slots 10 and 11 hold ObservableField<String> and the rest hold ObservableInt. Each
            // cast must match what executeBindings registered in that slot.
            case 10 :
                return onDiagnosticResultChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onStrokeTypeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onDrinkingAmountChanged((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onHeartDiseaseChanged((android.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots are not handled, and false means no rebind is requested.
        return false;
    }

    public final boolean onSmokingChanged(android.databinding.ObservableInt smoking, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the field dirty. Any other
        // property id is ignored and reported as unhandled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets 0x2. Every handler follows the rule bit = 1 << slot, so slot 5, for example,
     * gives 0x20.
     */
    public final boolean onHypertensionChanged(android.databinding.ObservableInt hypertension, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onAtrialFibrillationChanged(android.databinding.ObservableInt atrialFibrillation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onOverWeightChanged(android.databinding.ObservableInt overWeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onDrinkingChanged(android.databinding.ObservableInt drinking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onDyslipidemiaChanged(android.databinding.ObservableInt dyslipidemia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onOtherCerebralApoplexyFamilyChanged(android.databinding.ObservableInt otherCerebralApoplexyFamily, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onStrokeChanged(android.databinding.ObservableInt stroke, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onDiabetesChanged(android.databinding.ObservableInt diabetes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSmokingAmountChanged(android.databinding.ObservableInt smokingAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400. A set from textInverseListener also ends here, so each edit in
     * contentEdit causes a pass.
     */
    public final boolean onDiagnosticResultChanged(android.databinding.ObservableField<java.lang.String> diagnosticResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800, which only feeds the text of labelText14.
     */
    public final boolean onStrokeTypeChanged(android.databinding.ObservableField<java.lang.String> strokeType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000. The group that reads it tests 0xd000.
     */
    public final boolean onDrinkingAmountChanged(android.databinding.ObservableInt drinkingAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000, is the last bit per field. 0x4000 directly above it already means a new
     * activity, so field bits cannot grow past here without overlapping.
     */
    public final boolean onHeartDiseaseChanged(android.databinding.ObservableInt heartDisease, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every group in this pass sees the same activity even if setActivity runs
        // meanwhile.
        PatientHandleActivity activity = mActivity;
        // Every local is assigned on each path below. The view writes at the end read them under
        // masks that the compiler cannot link to the branches that set them.
        boolean heartDiseaseNegative;
        boolean smokingNegative;
        boolean smokingPositive;
        boolean dyslipidemiaNegative;
        boolean smokingZero;
        boolean overWeightNegative;
        boolean heartDiseaseNotNegative;
        boolean hypertensionNegative;
        boolean hypertensionNotNegative;
        boolean atrialFibrillationNotNegative;
        boolean overWeightNotNegative;
        boolean drinkingPositive;
        boolean dyslipidemiaNotNegative;
        boolean drinkingNegative;
        boolean drinkingZero;
        boolean otherCerebralApoplexyFamilyNotNegative;
        boolean strokeNegative;
        int otherCerebralApoplexyFamilyValue;
        boolean strokeNotNegative;
        boolean diabetesNotNegative;
        String smokingAmountText;
        String diagnosticResultValue;
        String strokeTypeValue;
        String drinkingAmountText;
        int dyslipidemiaValue;
        int hypertensionValue;
        int overWeightValue;
        int strokeValue;
        int atrialFibrillationValue;
        int diabetesValue;
        boolean atrialFibrillationNegative;
        boolean otherCerebralApoplexyFamilyNegative;
        boolean diabetesNegative;
        int otherCerebralApoplexyFamilyVisibility;
        // Bits 0x1 to 0x2000 each mark one observable of the activity as changed, 0x4000 marks a
        // new activity and 0x8000 marks a full rebind. Any bit in this low 16-bit range means at
        // least one group below must be recomputed.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Each group tests its own bit together with 0xc000, so either a new activity or a
            // full rebind forces every group to reread its value. For example 0x4000 | 0x1 =
            // 0x4001, and 0x4001 & 0xc001 is nonzero.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableInt activitySmoking = activity != null ? activity.smoking : null;
                // Registration slot 0 matches case 0 in onFieldChange. Re-registering on every
                // pass moves the listener to the new observable whenever the activity or its field
                // has been replaced.
                updateRegistration(0, activitySmoking);
                // A null activity or null field reads as 0, so the smoking options show the "zero"
                // choice checked rather than all three cleared.
                int smokingValue = activitySmoking != null ? activitySmoking.get() : 0;
                // The value is split into three exclusive states, at most 1 and at least -1 either
                // side of 0, each driving one of three checked views. For example -1 checks only
                // checkedOption13.
                smokingPositive = smokingValue >= 1;
                // Worked values: 3 gives positive only, 0 gives zero only and -5 gives negative
                // only. No value sets two states.
                smokingZero = smokingValue == 0;
                smokingNegative = smokingValue <= -1;
            } else {
                // These falses are never written, because the smoking views use the same 0xc001
                // mask. The same holds for every else branch in the groups below.
                smokingNegative = false;
                smokingPositive = false;
                smokingZero = false;
            }
            // For example, a hypertension change alone gives 0x2, and 0x2 & 0xc002 = 0x2. Among
            // the groups, only this one is rebuilt in that pass.
            long hypertensionDirty = dirtyFlags & 0xc002L;
            if (hypertensionDirty != 0L) {
                ObservableInt activityHypertension = activity != null ? activity.hypertension : null;
                updateRegistration(1, activityHypertension);
                hypertensionValue = activityHypertension != null ? activityHypertension.get() : 0;
                // Worked values: -1 checks checkedOption3 and later shows "0" in labelText3, while
                // 4 checks checkedOption4 and shows "4".
                hypertensionNegative = hypertensionValue < 0;
                // If the value becomes unknown it defaults to 0, which counts as not negative, so
                // checkedOption4 becomes checked.
                hypertensionNotNegative = hypertensionValue >= 0;
                // This repeats the outer test and is always true here. The bits it sets above
                // 0xffff exist only inside this local copy and choose which text branch below is
                // used.
                if (hypertensionDirty != 0L) {
                    if (hypertensionNegative) {
                        // 0x2000000 marks the negative branch and 0x1000000 the non-negative
                        // branch. Only the non-negative bit lets hypertensionText format the
                        // number.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                hypertensionValue = 0;
                hypertensionNegative = false;
                hypertensionNotNegative = false;
            }
            long atrialFibrillationDirty = dirtyFlags & 0xc004L;
            if (atrialFibrillationDirty != 0L) {
                ObservableInt activityAtrialFibrillation = activity != null ? activity.atrialFibrillation : null;
                updateRegistration(2, activityAtrialFibrillation);
                atrialFibrillationValue = activityAtrialFibrillation != null ? activityAtrialFibrillation.get() : 0;
                // For example, -2 sets 0x20000000 and the label becomes "0" below, while 3 sets
                // 0x10000000 and the label shows "3".
                atrialFibrillationNegative = atrialFibrillationValue < 0;
                atrialFibrillationNotNegative = atrialFibrillationValue >= 0;
                if (atrialFibrillationDirty != 0L) {
                    if (atrialFibrillationNegative) {
                        // 0x20000000 marks the negative branch and 0x10000000 the non-negative
                        // one. Only the latter makes atrialFibrillationText format the value.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                atrialFibrillationValue = 0;
                atrialFibrillationNegative = false;
                atrialFibrillationNotNegative = false;
            }
            long overWeightDirty = dirtyFlags & 0xc008L;
            if (overWeightDirty != 0L) {
                ObservableInt activityOverWeight = activity != null ? activity.overWeight : null;
                updateRegistration(3, activityOverWeight);
                overWeightValue = activityOverWeight != null ? activityOverWeight.get() : 0;
                // This is the same split as hypertension. A missing field reads as 0 and so checks
                // checkedOption12.
                overWeightNegative = overWeightValue < 0;
                overWeightNotNegative = overWeightValue >= 0;
                if (overWeightDirty != 0L) {
                    if (overWeightNegative) {
                        // 0x800000 marks the negative branch and 0x400000 the non-negative one.
                        // Only 0x400000 is read when overWeightText is built.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                overWeightValue = 0;
                overWeightNegative = false;
                overWeightNotNegative = false;
            }
            // Drinking tests 0xc010, which is bit 0x10 from slot 4.
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableInt activityDrinking = activity != null ? activity.drinking : null;
                updateRegistration(4, activityDrinking);
                int drinkingValue = activityDrinking != null ? activityDrinking.get() : 0;
                // Drinking uses the same three-way split as smoking: -1 or below, exactly 0, and 1
                // or above. Each state drives one of checkedOption18 to checkedOption20.
                drinkingZero = drinkingValue == 0;
                // For example, 2 checks checkedOption20, 0 checks checkedOption19 and -1 checks
                // checkedOption18.
                drinkingPositive = drinkingValue >= 1;
                drinkingNegative = drinkingValue <= -1;
            } else {
                drinkingNegative = false;
                drinkingZero = false;
                drinkingPositive = false;
            }
            // setActivity gives 0x4000, and 0x4000 & 0xc020 is nonzero, so a new activity redraws
            // this group even when its values are unchanged.
            long dyslipidemiaDirty = dirtyFlags & 0xc020L;
            if (dyslipidemiaDirty != 0L) {
                ObservableInt activityDyslipidemia = activity != null ? activity.dyslipidemia : null;
                updateRegistration(5, activityDyslipidemia);
                // A missing field reads as 0, so checkedOption6 is checked and labelText4 shows
                // "0".
                dyslipidemiaValue = activityDyslipidemia != null ? activityDyslipidemia.get() : 0;
                dyslipidemiaNegative = dyslipidemiaValue < 0;
                dyslipidemiaNotNegative = dyslipidemiaValue >= 0;
                if (dyslipidemiaDirty != 0L) {
                    if (dyslipidemiaNegative) {
                        // 0x8000000 marks the negative branch and 0x4000000 the non-negative one.
                        // Only 0x4000000 is read when dyslipidemiaText is built.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                dyslipidemiaValue = 0;
                dyslipidemiaNegative = false;
                dyslipidemiaNotNegative = false;
            }
            // 0xc040 selects slot 6. This is the only group that also sets view visibility.
            long otherCerebralApoplexyFamilyDirty = dirtyFlags & 0xc040L;
            if (otherCerebralApoplexyFamilyDirty != 0L) {
                ObservableInt activityOtherCerebralApoplexyFamily = activity != null ? activity.otherCerebralApoplexyFamily : null;
                updateRegistration(6, activityOtherCerebralApoplexyFamily);
                // For example, -1 checks checkedOption7 and hides labelText13 and labelText14,
                // while 0 checks checkedOption8 and keeps both visible.
                otherCerebralApoplexyFamilyValue = activityOtherCerebralApoplexyFamily != null ? activityOtherCerebralApoplexyFamily.get() : 0;
                otherCerebralApoplexyFamilyNegative = otherCerebralApoplexyFamilyValue < 0;
                otherCerebralApoplexyFamilyNotNegative = otherCerebralApoplexyFamilyValue >= 0;
                if (otherCerebralApoplexyFamilyDirty != 0L) {
                    if (otherCerebralApoplexyFamilyNegative) {
                        // Two bits are set in each branch. 0x80000 and 0x40000 are never read
                        // again, so only 0x40000000 decides whether the value is formatted as
                        // text.
                        dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                    }
                }
                // a negative value hides labelText13 and labelText14
                otherCerebralApoplexyFamilyVisibility = otherCerebralApoplexyFamilyNegative ? View.GONE : View.VISIBLE;
            } else {
                otherCerebralApoplexyFamilyValue = 0;
                otherCerebralApoplexyFamilyNegative = false;
                otherCerebralApoplexyFamilyNotNegative = false;
                // 0 equals View.VISIBLE, but this value is only used when this group is dirty, so
                // it never reaches the views.
                otherCerebralApoplexyFamilyVisibility = 0;
            }
            // 0xc080 selects slot 7.
            long strokeDirty = dirtyFlags & 0xc080L;
            if (strokeDirty != 0L) {
                ObservableInt activityStroke = activity != null ? activity.stroke : null;
                updateRegistration(7, activityStroke);
                // For example, 7 sets 0x100000, so labelText8 shows "7". A value of -3 leaves the
                // text null until the negative check below sets "0".
                strokeValue = activityStroke != null ? activityStroke.get() : 0;
                strokeNotNegative = strokeValue >= 0;
                strokeNegative = strokeValue < 0;
                if (strokeDirty != 0L) {
                    if (strokeNegative) {
                        // 0x200000 marks the negative branch and 0x100000 the non-negative one.
                        // Only 0x100000 is read when strokeText is built.
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                strokeValue = 0;
                strokeNotNegative = false;
                strokeNegative = false;
            }
            // 0xc100 selects slot 8.
            long diabetesDirty = dirtyFlags & 0xc100L;
            if (diabetesDirty != 0L) {
                ObservableInt activityDiabetes = activity != null ? activity.diabetes : null;
                updateRegistration(8, activityDiabetes);
                // Same pattern, using 0x10000 and 0x20000, which feeds checkedOption16,
                // labelText11 and checkedOption17.
                diabetesValue = activityDiabetes != null ? activityDiabetes.get() : 0;
                diabetesNotNegative = diabetesValue >= 0;
                diabetesNegative = diabetesValue < 0;
                if (diabetesDirty != 0L) {
                    if (diabetesNegative) {
                        // 0x20000 marks the negative branch and 0x10000 the non-negative one. Only
                        // 0x10000 is read when diabetesText is built.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                diabetesValue = 0;
                diabetesNotNegative = false;
                diabetesNegative = false;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableInt activitySmokingAmount = activity != null ? activity.smokingAmount : null;
                // Slot 9 follows only the amount. Its text goes to labelText10, separate from the
                // smoking options.
                updateRegistration(9, activitySmokingAmount);
                // Concatenating with "" turns the int into its decimal text. A null activity or
                // null field therefore shows "0", never an empty label.
                smokingAmountText = "" + (activitySmokingAmount != null ? activitySmokingAmount.get() : 0);
            } else {
                // This null is never applied, because labelText10 is written under the same 0xc200
                // mask.
                smokingAmountText = null;
            }
            // When 0x400 is the only bit, as in a pass caused by typing, this is the only group
            // recomputed, since every other mask gives 0.
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> activityDiagnosticResult = activity != null ? activity.diagnosticResult : null;
                updateRegistration(10, activityDiagnosticResult);
                // Unlike the int fields, a missing string stays null, so setText clears
                // contentEdit instead of showing a placeholder.
                diagnosticResultValue = activityDiagnosticResult != null ? activityDiagnosticResult.get() : null;
            } else {
                diagnosticResultValue = null;
            }
            // strokeType, slot 11, feeds only labelText14.
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<String> activityStrokeType = activity != null ? activity.strokeType : null;
                updateRegistration(11, activityStrokeType);
                // A null activity or field leaves the text null, which clears labelText14 when it
                // is written.
                strokeTypeValue = activityStrokeType != null ? activityStrokeType.get() : null;
            } else {
                strokeTypeValue = null;
            }
            // Drinking amount tests 0xd000, which is 0xc000 | 0x1000, so it follows the same rule
            // as the other groups with its own bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableInt activityDrinkingAmount = activity != null ? activity.drinkingAmount : null;
                updateRegistration(12, activityDrinkingAmount);
                // For example, 12 gives "12". Unlike the groups with checked options, a negative
                // amount is shown as it is, so -1 gives "-1".
                drinkingAmountText = "" + (activityDrinkingAmount != null ? activityDrinkingAmount.get() : 0);
            } else {
                drinkingAmountText = null;
            }
            // 0xe000 is 0xc000 | 0x2000. Heart disease only drives two checked views and has no
            // text label.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableInt activityHeartDisease = activity != null ? activity.heartDisease : null;
                updateRegistration(13, activityHeartDisease);
                // A missing field reads as 0, so checkedOption22 is checked and checkedOption21 is
                // cleared.
                int heartDiseaseValue = activityHeartDisease != null ? activityHeartDisease.get() : 0;
                heartDiseaseNegative = heartDiseaseValue < 0;
                heartDiseaseNotNegative = heartDiseaseValue >= 0;
            } else {
                heartDiseaseNegative = false;
                heartDiseaseNotNegative = false;
            }
        } else {
            // With no dirty bits nothing below is applied to the views. These defaults only exist
            // so that every local variable is definitely assigned.
            dyslipidemiaNegative = false;
            atrialFibrillationNegative = false;
            hypertensionNegative = false;
            overWeightNegative = false;
            otherCerebralApoplexyFamilyValue = 0;
            strokeValue = 0;
            overWeightValue = 0;
            diabetesValue = 0;
            atrialFibrillationValue = 0;
            dyslipidemiaValue = 0;
            hypertensionValue = 0;
            diabetesNegative = false;
            strokeNegative = false;
            strokeTypeValue = null;
            drinkingAmountText = null;
            smokingAmountText = null;
            diagnosticResultValue = null;
            otherCerebralApoplexyFamilyNegative = false;
            atrialFibrillationNotNegative = false;
            hypertensionNotNegative = false;
            dyslipidemiaNotNegative = false;
            otherCerebralApoplexyFamilyNotNegative = false;
            otherCerebralApoplexyFamilyVisibility = 0;
            strokeNotNegative = false;
            overWeightNotNegative = false;
            smokingNegative = false;
            smokingZero = false;
            smokingPositive = false;
            diabetesNotNegative = false;
            drinkingNegative = false;
            drinkingZero = false;
            drinkingPositive = false;
            heartDiseaseNegative = false;
            heartDiseaseNotNegative = false;
        }
        // A label gets the formatted number only when the non-negative branch bit was set during
        // this pass. Otherwise it starts as null and is then decided below.
        String overWeightText = (dirtyFlags & 0x400000L) != 0L ? "" + overWeightValue : null;
        // 0x40000000L and 0x80000000L need the L suffix, because as an int literal the second
        // would be negative and would sign-extend when widened.
        String otherCerebralApoplexyFamilyText = (dirtyFlags & 0x40000000L) != 0L ? "" + otherCerebralApoplexyFamilyValue : null;
        String strokeText = (dirtyFlags & 0x100000L) != 0L ? "" + strokeValue : null;
        // For example, diabetes 5 sets 0x10000 and gives "5". A value of -2 sets only 0x20000, so
        // this is null and becomes "0" in the negative check below.
        String diabetesText = (dirtyFlags & 0x10000L) != 0L ? "" + diabetesValue : null;
        String atrialFibrillationText = (dirtyFlags & 0x10000000L) != 0L ? "" + atrialFibrillationValue : null;
        String dyslipidemiaText = (dirtyFlags & 0x4000000L) != 0L ? "" + dyslipidemiaValue : null;
        String hypertensionText = (dirtyFlags & 0x1000000L) != 0L ? "" + hypertensionValue : null;
        // negative values are shown as "0"
        long diabetesDirty = dirtyFlags & 0xc100L;
        if (diabetesDirty != 0L) {
            if (diabetesNegative) {
                diabetesText = "0";
            }
        } else {
            // When the group was not recomputed, the text stays null. labelText11 is written under
            // the same 0xc100 mask, so that null never reaches it, and the matching else branches
            // below work the same way.
            diabetesText = null;
        }
        // This recomputes the earlier mask. The branch bits added since then all lie above 0xffff,
        // so the result matches the test in the group above.
        long strokeDirty = dirtyFlags & 0xc080L;
        if (strokeDirty != 0L) {
            if (strokeNegative) {
                strokeText = "0";
            }
        } else {
            strokeText = null;
        }
        long overWeightDirty = dirtyFlags & 0xc008L;
        if (overWeightDirty != 0L) {
            if (overWeightNegative) {
                overWeightText = "0";
            }
        } else {
            overWeightText = null;
        }
        long hypertensionDirty = dirtyFlags & 0xc002L;
        if (hypertensionDirty != 0L) {
            if (hypertensionNegative) {
                hypertensionText = "0";
            }
        } else {
            hypertensionText = null;
        }
        long dyslipidemiaDirty = dirtyFlags & 0xc020L;
        if (dyslipidemiaDirty != 0L) {
            if (dyslipidemiaNegative) {
                dyslipidemiaText = "0";
            }
        } else {
            dyslipidemiaText = null;
        }
        long atrialFibrillationDirty = dirtyFlags & 0xc004L;
        if (atrialFibrillationDirty != 0L) {
            if (atrialFibrillationNegative) {
                atrialFibrillationText = "0";
            }
        } else {
            atrialFibrillationText = null;
        }
        // For example, -1 shows "0" in labelText6, which stays visible while labelText13 and
        // labelText14 are hidden.
        long otherCerebralApoplexyFamilyDirty = dirtyFlags & 0xc040L;
        if (otherCerebralApoplexyFamilyDirty != 0L) {
            if (otherCerebralApoplexyFamilyNegative) {
                otherCerebralApoplexyFamilyText = "0";
            }
        } else {
            otherCerebralApoplexyFamilyText = null;
        }
        // This pushes the model text into contentEdit only when diagnosticResult or the activity
        // changed. Edits typed by the user travel the other way through textInverseListener.
        if ((dirtyFlags & 0xc400L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, diagnosticResultValue);
        }
        // The text watcher is attached only on a full rebind, 0x8000, so it is installed once and
        // not stacked on every pass.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Only the inverse listener is passed. The before, on and after callbacks are null and
            // add no handling of their own.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    textInverseListener);
        }
        // The negative and non-negative options are set as opposites, so exactly one of each pair
        // is checked for any value.
        if (atrialFibrillationDirty != 0L) {
            // For example, atrialFibrillation -2 checks checkedOption1, clears checkedOption2 and
            // shows "0" in labelText1.
            this.checkedOption1.setChecked(atrialFibrillationNegative);
            TextViewBindingAdapter.setText(this.labelText1, atrialFibrillationText);
            this.checkedOption2.setChecked(atrialFibrillationNotNegative);
        }
        if (hypertensionDirty != 0L) {
            this.checkedOption3.setChecked(hypertensionNegative);
            TextViewBindingAdapter.setText(this.labelText3, hypertensionText);
            this.checkedOption4.setChecked(hypertensionNotNegative);
        }
        // For example, dyslipidemia -1 checks checkedOption5, clears checkedOption6 and shows "0"
        // in labelText4.
        if (dyslipidemiaDirty != 0L) {
            this.checkedOption5.setChecked(dyslipidemiaNegative);
            TextViewBindingAdapter.setText(this.labelText4, dyslipidemiaText);
            this.checkedOption6.setChecked(dyslipidemiaNotNegative);
        }
        // labelText13 and labelText14 are hidden together whenever otherCerebralApoplexyFamily is
        // negative. labelText14 also receives the strokeType text below.
        if (otherCerebralApoplexyFamilyDirty != 0L) {
            this.checkedOption7.setChecked(otherCerebralApoplexyFamilyNegative);
            TextViewBindingAdapter.setText(this.labelText6, otherCerebralApoplexyFamilyText);
            this.checkedOption8.setChecked(otherCerebralApoplexyFamilyNotNegative);
            this.labelText13.setVisibility(otherCerebralApoplexyFamilyVisibility);
            this.labelText14.setVisibility(otherCerebralApoplexyFamilyVisibility);
        }
        if (strokeDirty != 0L) {
            this.checkedOption9.setChecked(strokeNegative);
            TextViewBindingAdapter.setText(this.labelText8, strokeText);
            this.checkedOption10.setChecked(strokeNotNegative);
        }
        if (overWeightDirty != 0L) {
            this.checkedOption11.setChecked(overWeightNegative);
            TextViewBindingAdapter.setText(this.labelText9, overWeightText);
            this.checkedOption12.setChecked(overWeightNotNegative);
        }
        // Smoking is the only group apart from drinking with three options, and it has no numeric
        // label of its own. Its amount goes to labelText10 separately.
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.checkedOption13.setChecked(smokingNegative);
            this.checkedOption14.setChecked(smokingZero);
            this.checkedOption15.setChecked(smokingPositive);
        }
        // The amount has its own mask, so an amount change leaves the smoking options untouched.
        if ((dirtyFlags & 0xc200L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText10, smokingAmountText);
        }
        if (diabetesDirty != 0L) {
            this.checkedOption16.setChecked(diabetesNegative);
            TextViewBindingAdapter.setText(this.labelText11, diabetesText);
            this.checkedOption17.setChecked(diabetesNotNegative);
        }
        // checkedOption18 to checkedOption20 are always written together, so the three views
        // always reflect one state.
        if ((dirtyFlags & 0xc010L) != 0L) {
            this.checkedOption18.setChecked(drinkingNegative);
            this.checkedOption19.setChecked(drinkingZero);
            this.checkedOption20.setChecked(drinkingPositive);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            // Like the smoking amount, this is written separately from the drinking options, under
            // 0xd000.
            TextViewBindingAdapter.setText(this.labelText12, drinkingAmountText);
        }
        if ((dirtyFlags & 0xe000L) != 0L) {
            this.checkedOption21.setChecked(heartDiseaseNegative);
            this.checkedOption22.setChecked(heartDiseaseNotNegative);
        }
        // labelText14 gets its text whether or not the otherCerebralApoplexyFamily group hid it
        // earlier in this pass.
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText14, strokeTypeValue);
        }
    }
}
