/*
 * Drives a screen header from a RecommendDoctorFragment used as the view model. setViewModel
 * stores it, and executeBindings reads its showAll, selectedNames and editMode observables into
 * four views and wires three click listeners that call back into it. Each observable is registered
 * with updateRegistration, so a later set on it reaches onFieldChange, which sets one dirty bit
 * (1, 2 or 4) and returns true to request a rebind. Bit 8 marks a new view model and bit 16 a full
 * rebind; every bind step tests a mask holding both, so either one refreshes them all. All dirty
 * bits live in one field guarded by the binding's lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.counselor.fragment.RecommendDoctorFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.view.EmptyLayout;

public class PatientStatusBinding extends PatientStatusBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        // Views without binding expressions are found through this id-to-slot table; slots 5 to 7
        // hold the refresh layout, the list and the empty view.
        sparseViewIds.put(R.id.refreshLayout, 5);
        sparseViewIds.put(R.id.recyclerView, 6);
        sparseViewIds.put(R.id.empty, 7);
    }

    /**
     * Listener instances are created on first use and then reused across passes; only their
     * presenter is replaced.
     */
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;
    public ThirdClickListener thirdClickListener;
    /**
     * Bits: 1 showAll, 2 selectedNames, 4 editMode, 8 view model, 16 full rebind; -1 marks
     * everything until the constructor's invalidateAll sets 16.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public PatientStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    @Override
    public void setViewModel(@Nullable RecommendDoctorFragment viewModel) {
        this.viewModel = viewModel;
        // Set under the lock that executeBindings reads and clears under, so the change is not
        // lost mid-pass.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step; later changes wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int viewModelEditModeBooleanTrueIntegerC = 0;
        ObservableField<String> viewModelSelectedNames = null;
        Drawable viewModelShowAllBooleanTrueAndroidDra = null;
        int viewModelEditModeBooleanTrueIntegerC1 = 0;
        int colorViewModelEditModeBooleanTrueAndroidDraBooleanFalse = 0;
        Drawable viewModelEditModeBooleanTrueAndroidDra = null;
        String viewModelEditModeBooleanTrueTimeTextGetR = null;
        ThirdClickListener viewModelAndroidViewViewOnClickListenerVie = null;
        FirstClickListener viewModelAndroidViewViewOnClickListenerVie1 = null;
        SecondClickListener viewModelAndroidViewViewOnClickListenerVie2 = null;
        RecommendDoctorFragment viewModel = this.viewModel;
        ObservableBoolean viewModelShowAll = null;
        boolean viewModelShowAllGet = false;
        boolean viewModelEditModeBooleanTrue = false;
        ObservableBoolean viewModelEditMode = null;

        // 31 is the union of bits 1 through 16; when none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 31L) != 0) {


            // Mask 25 = 16 + 8 + 1, so the arrow is recomputed when showAll, the view model or
            // everything changes.
            if (((dirtyFlags & 25L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.showAll
                    viewModelShowAll = viewModel.showAll;
                }
                // Registers showAll as local field 0 and replaces any earlier observable in that
                // slot; with a null view model null is registered and showAll reads as false.
                updateRegistration(0, viewModelShowAll);


                if (viewModelShowAll != null) {
                    viewModelShowAllGet = viewModelShowAll.get();
                }
                if (viewModelShowAllGet) {
                    // These high bits go only into the local copy, which is discarded when the
                    // pass ends.
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
                // end drawable of nameText follows showAll
                viewModelShowAllBooleanTrueAndroidDra = viewModelShowAllGet
                        ? getDrawableFromResource(nameText, R.drawable.arrow_up)
                        : getDrawableFromResource(nameText, R.drawable.arrow_down);
            }
            // Mask 24 holds only the view-model and full-rebind bits, since the listeners depend
            // on nothing observable.
            if (((dirtyFlags & 24L) != 0)) {
                // With a null view model all three locals stay null, so the setOnClickListener
                // calls below clear the listeners.
                if (viewModel != null) {

                    viewModelAndroidViewViewOnClickListenerVie = (thirdClickListener == null)
                            ? (thirdClickListener = new ThirdClickListener())
                            : thirdClickListener;
                    // setPresenter returns the same instance for the non-null presenter here, so
                    // one listener object stays attached across rebinds.
                    viewModelAndroidViewViewOnClickListenerVie = viewModelAndroidViewViewOnClickListenerVie.setPresenter(viewModel);


                    viewModelAndroidViewViewOnClickListenerVie1 = (firstClickListener == null)
                            ? (firstClickListener = new FirstClickListener())
                            : firstClickListener;
                    viewModelAndroidViewViewOnClickListenerVie1 = viewModelAndroidViewViewOnClickListenerVie1.setPresenter(viewModel);


                    viewModelAndroidViewViewOnClickListenerVie2 = (secondClickListener == null)
                            ? (secondClickListener = new SecondClickListener())
                            : secondClickListener;
                    viewModelAndroidViewViewOnClickListenerVie2 = viewModelAndroidViewViewOnClickListenerVie2.setPresenter(viewModel);
                }
            }
            // Mask 26 adds bit 2, so the title text follows selectedNames.
            if (((dirtyFlags & 26L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.selectedNames
                    viewModelSelectedNames = viewModel.selectedNames;
                }
                // Registers selectedNames as local field 1; its changes come back through
                // markTextDirty.
                updateRegistration(1, viewModelSelectedNames);
            }


            if (((dirtyFlags & 28L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.editMode;
                }
                // Registers editMode as local field 2; its changes come back through
                // markEnabledDirty.
                updateRegistration(2, viewModelEditMode);


                // A null editMode, including one missing because the view model is null, counts as
                // false, so the non-edit look is applied.
                if (viewModelEditMode != null) {
                    viewModelEditModeBooleanTrue = viewModelEditMode.get();
                }
                if (((dirtyFlags & 28L) != 0)) {
                    if (viewModelEditModeBooleanTrue) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 8192L;
                    }
                }


                // Example: editMode true gives titleView and countText VISIBLE, nameText GONE, and
                // timeText the bg_button_edit background, edit_send text and text_theme color;
                // false flips the visibility and uses bg_button_normal, edit_start and text_gray.
                viewModelEditModeBooleanTrueIntegerC = viewModelEditModeBooleanTrue
                        ? View.VISIBLE
                        : View.GONE;
                viewModelEditModeBooleanTrueIntegerC1 = viewModelEditModeBooleanTrue
                        ? View.GONE
                        : View.VISIBLE;
                viewModelEditModeBooleanTrueAndroidDra = viewModelEditModeBooleanTrue
                        ? getDrawableFromResource(timeText, R.drawable.bg_button_edit)
                        : getDrawableFromResource(timeText, R.drawable.bg_button_normal);
                viewModelEditModeBooleanTrueTimeTextGetR = viewModelEditModeBooleanTrue
                        ? timeText.getResources().getString(R.string.edit_send)
                        : timeText.getResources().getString(R.string.edit_start);
                colorViewModelEditModeBooleanTrueAndroidDraBooleanFalse = viewModelEditModeBooleanTrue
                        ? getColorFromResource(timeText, R.color.text_theme)
                        : getColorFromResource(timeText, R.color.text_gray);
            }
        }
        if ((dirtyFlags & 26L) != 0) {

            // The title shows the current value of selectedNames, or null when the view model or
            // the field is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelSelectedNames != null ? viewModelSelectedNames.get() : null);
        }
        if ((dirtyFlags & 28L) != 0) {

            this.titleView.setVisibility(viewModelEditModeBooleanTrueIntegerC);
            // countText shares titleView's visibility and nameText always gets the opposite value,
            // so exactly one of nameText and countText is shown.
            this.countText.setVisibility(viewModelEditModeBooleanTrueIntegerC);
            this.nameText.setVisibility(viewModelEditModeBooleanTrueIntegerC1);
            ViewBindingAdapter.setBackground(this.timeText, viewModelEditModeBooleanTrueAndroidDra);
            TextViewBindingAdapter.setText(this.timeText, viewModelEditModeBooleanTrueTimeTextGetR);
            this.timeText.setTextColor(colorViewModelEditModeBooleanTrueAndroidDraBooleanFalse);
        }
        if ((dirtyFlags & 24L) != 0) {

            this.countText.setOnClickListener(viewModelAndroidViewViewOnClickListenerVie1);
            this.nameText.setOnClickListener(viewModelAndroidViewViewOnClickListenerVie);
            // timeText calls onSendClick through the second listener.
            this.timeText.setOnClickListener(viewModelAndroidViewViewOnClickListenerVie2);
        }
        if ((dirtyFlags & 25L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.nameText, viewModelShowAllBooleanTrueAndroidDra);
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
            // 16 is part of every mask, so this reruns all five bind steps.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 showAll, 1 selectedNames, 2
        // editMode); an unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0:
                return markSelectedDirty((ObservableBoolean) object, fieldId);
            case 1:
                return markTextDirty((ObservableField<String>) object, fieldId);
            case 2:
                return markEnabledDirty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1, which redraws the showAll arrow; fieldId 0 is the whole-value change that
     * ObservableBoolean and ObservableField report on set, and other ids are ignored.
     */
    public final boolean markSelectedDirty(ObservableBoolean viewModelShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which redoes only the title text.
     */
    public final boolean markTextDirty(ObservableField<String> viewModelSelectedNames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which redoes the edit-mode visibility, background, text and color.
     */
    public final boolean markEnabledDirty(ObservableBoolean viewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (BR.fragment == variableId) {
            setViewModel((RecommendDoctorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PatientStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the registration slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (EmptyLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView, in slot 2, is held by this class rather than the base.
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calls onCancelClick and is attached to countText, the cancel shown in edit mode. Like the
     * other two listeners, it is installed only after a non-null presenter has been set.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public RecommendDoctorFragment presenter;

        /**
         * Stores the presenter either way but returns null for a null one, so the caller then
         * attaches no listener.
         */
        public FirstClickListener setPresenter(RecommendDoctorFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // presenter is non-null whenever a view triggers this, because a listener is attached
            // only when its setPresenter got a non-null presenter.
            this.presenter.onCancelClick(arg0);
        }
    }

    /**
     * Calls onSendClick and is attached to timeText, whose text, background and color switch with
     * editMode.
     */
    public static class SecondClickListener implements View.OnClickListener {
        public RecommendDoctorFragment presenter;

        public SecondClickListener setPresenter(RecommendDoctorFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onSendClick(arg0);
        }
    }

    /**
     * Calls onToggleClick and is attached to nameText (the sort toggle with the arrow).
     */
    public static class ThirdClickListener implements View.OnClickListener {
        public RecommendDoctorFragment presenter;

        public ThirdClickListener setPresenter(RecommendDoctorFragment presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onToggleClick(arg0);
        }
    }
}
