/*
 * Drives the order list screen's title from an OrderManageFragment held as the view model.
 * setVariable or setViewModel, and a change reported by filterOpen, each OR a bit into mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and applies only the parts they cover. A reusable CounselorClickListener carries the current
 * fragment to the title's click handler.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.counselor.fragment.OrderManageFragment;
import com.prilavan.doctorconsultation.R;

/**
 * Binds the counselor order list title to an OrderManageFragment. Its end arrow follows
 * filterOpen, and a click calls onFilterClick.
 */
public class CounselorListBinding extends CounselorListBindingBase {

    /**
     * Null, since the layout embeds no other binding.
     */
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 2 to 4, while the root at 0 and the title at 1 are located by
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
    }
    // listeners
    public CounselorClickListener mViewModelOnFilterClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Five slots: root, title, refresh layout, list and empty layout.
     */
    public CounselorListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CounselorListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.filterOpen.
        super(bindingComponent, root, 1
            , (com.prilavan.view.EmptyLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x4, so the first pass updates
        // both the drawable and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing, yet 0x4 alone passes both the 0x7 and 0x6 checks,
                // so no pending work is skipped.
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
        // Only BR.fragment is accepted; any other id returns false and leaves the model unchanged.
        if (BR.fragment == variableId) {
            setViewModel((OrderManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderManageFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks in executeBindings, so a new model refreshes both the arrow
            // and the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the new fragment, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeFilterOpen((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilterOpen(android.databinding.ObservableBoolean FilterOpen, int fieldId) {
        // Only field id 0 marks the flag; other ids return false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 passes the 0x7 mask but not 0x6, so a toggle swaps only the arrow.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that lands mid-pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFilterOpenGet = false;
        OrderManageFragment viewModel = mViewModel;
        CounselorClickListener viewModelOnFilterClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable textViewAndroidDrawableEndTextViewDrawableRightJavaLangIntegerViewModelFilterOpenViewDrawableM3DrawableArrowUpAndroidDrawableEndTextViewDrawableRightJavaLangIntegerR1DrawableM3DrawableArrowDown = null;
        android.databinding.ObservableBoolean viewModelFilterOpen = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.filterOpen
                        viewModelFilterOpen = viewModel.filterOpen;
                    }
                // Runs even when the field is null, so slot 0 follows the current filterOpen
                // object, including none.
                updateRegistration(0, viewModelFilterOpen);


                // A missing viewModel or filterOpen reads as false, the same as unselected.
                if (viewModelFilterOpen != null) {
                        // read viewModel.filterOpen.get()
                        viewModelFilterOpenGet = viewModelFilterOpen.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                        if(viewModelFilterOpenGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                // arrow drawable depends on the selection state
                textViewAndroidDrawableEndTextViewDrawableRightJavaLangIntegerViewModelFilterOpenViewDrawableM3DrawableArrowUpAndroidDrawableEndTextViewDrawableRightJavaLangIntegerR1DrawableM3DrawableArrowDown = android.databinding.ViewDataBinding.getDrawableFromResource(titleText, viewModelFilterOpenGet ? R.drawable.arrow_up : R.drawable.arrow_down);

                // The listener needs a viewModel or full invalidate change. A change in filterOpen
                // alone keeps the current listener.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {

                                // The same listener object is reused across passes and only its
                                // target is swapped; with a non-null viewModel, setValue returns
                                // the listener itself.
                                viewModelOnFilterClickAndroidViewViewOnClickListener = (((mViewModelOnFilterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterClickAndroidViewViewOnClickListener = new CounselorClickListener()) : mViewModelOnFilterClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable is reset whenever filterOpen, viewModel or a full invalidate is
            // flagged.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, textViewAndroidDrawableEndTextViewDrawableRightJavaLangIntegerViewModelFilterOpenViewDrawableM3DrawableArrowUpAndroidDrawableEndTextViewDrawableRightJavaLangIntegerR1DrawableM3DrawableArrowDown);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Worked case: setViewModel(null) sets 0x2 and filterOpen reads false, so the title
            // gets arrow_down and a null listener, which removes any earlier click handler.
            this.titleText.setOnClickListener(viewModelOnFilterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CounselorClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to, replaced on each pass that rebuilds the listener.
         */
        public OrderManageFragment value;
        public CounselorClickListener setValue(OrderManageFragment value) {
            this.value = value;
            // Returning null for a null fragment means the title gets no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, the listener is attached only after setValue with a non-null
            // fragment, so value is set when a click arrives.
            this.value.onFilterClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterOpen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.filterOpen.get() is false
        flag 4 (0x10L): viewModel.filterOpen.get() is true
        flag mapping end*/
}
