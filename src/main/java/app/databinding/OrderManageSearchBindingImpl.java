/*
 * Keeps the search field's text and the activity's keyword field in step, and routes clicks on the
 * field and the title to the activity's toCancel. Three dirty bits drive the work: 0x1 when the
 * observed keyword changes, 0x2 when setActivity runs and 0x4 on invalidateAll. Each bit is set
 * under the object lock and followed by a rebind request. executeBindings takes and clears the
 * bits, reads activity.keyword and moves observation slot 0 onto it. It then writes the text, the
 * click listeners and, on a full invalidate only, the text watcher. Typed text comes back through
 * searchInputandroidTextAttrChanged, which sets keyword and so starts another pass.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.module.counselor.ui.OrderManageSearchActivity;
import com.prilavan.doctorconsultation.R;

/**
 * Binds the order search screen: two-way text between searchInput and activity.keyword, plus a
 * cancel click on both the input and the title.
 */
public class OrderManageSearchBindingImpl extends OrderManageSearchBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        // These views have an id but no binding expression and map to bindings slots 3 to 6. Slots
        // 0 to 2 are the root ConstraintLayout, the EditText and the TextView cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
    }
    // listeners
    public OrderManageCancelListener mActivityToCancelAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
        public android.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the typed text into activity.keyword. The text is dropped if there is no
                // activity or no keyword field.
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.keyword
                android.databinding.ObservableField<String> activityKeyword = null;
                // activity
                com.prilavan.doctor.module.counselor.ui.OrderManageSearchActivity activity = mActivity;
                // activity.keyword != null
                boolean activityKeywordJavaLangObjectNull = false;



                // The null checks and the write all use this local copy of mActivity, so they see
                // one reference even if setActivity runs meanwhile.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The field is read from the activity at call time rather than through the
                    // registration, so a keyword field replaced since the last pass still receives
                    // the text.
                    activityKeyword = activity.keyword;

                    activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                    if (activityKeywordJavaLangObjectNull) {




                        activityKeyword.set(callbackArg_0);
                    }
                }
            }
        };
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * 7 is the slot count, 0 to 6, which matches the highest index put into sViewsWithIds.
     */
    public OrderManageSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the type of the superclass parameter in the same position. A
     * wrong slot throws ClassCastException here or puts a view into the wrong field.
     */
    public OrderManageSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches activity.keyword.
        super(bindingComponent, root, 1
            , (com.prilavan.view.EmptyLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.prilavan.view.appbar.ToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.searchInput.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the layout later.
        setRootTag(root);
        // Schedules the first pass, and this is the call that sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and field callbacks write and executeBindings
        // reads and clears.
        synchronized(this) {
                // 0x4 is also the only flag that installs the text watcher, so the watcher is
                // attached on a full invalidate only.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for activity. Other ids are not set.
        if (BR.activity == variableId) {
            setActivity((OrderManageSearchActivity) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderManageSearchActivity Activity) {
        // The field is assigned before bit 0x2 is set, so the pass that the bit triggers reads the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own activity property that it changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. A true result makes the library schedule a rebind.
        switch (localFieldId) {
                case 0 :
                    return onChangeKeyword((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeyword(android.databinding.ObservableField<String> Keyword, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a new keyword value, marks flag 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other property ids on the same field are not handled, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, bits set during the pass are kept for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String activityKeywordGet = null;
        com.prilavan.doctor.module.counselor.ui.OrderManageSearchActivity activity = mActivity;
        android.databinding.ObservableField<String> activityKeyword = null;
        OrderManageCancelListener activityToCancelAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so any change reloads the keyword. For example, setActivity
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 means activity or full invalidate. A keyword change alone leaves the
                // listener as it is.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (activity != null) {



                                // The listener is created on the first pass that has an activity
                                // and is reused afterwards; later passes only replace its value.
                                activityToCancelAndroidViewViewOnClickListener = (((mActivityToCancelAndroidViewViewOnClickListener == null) ? (mActivityToCancelAndroidViewViewOnClickListener = new OrderManageCancelListener()) : mActivityToCancelAndroidViewViewOnClickListener).setValue(activity));
                        }
                }

                    if (activity != null) {
                        // read activity.keyword
                        activityKeyword = activity.keyword;
                    }
                // Runs even when the field is null, so slot 0 follows the current keyword field,
                // including none.
                updateRegistration(0, activityKeyword);


                if (activityKeyword != null) {
                        // read activity.keyword.get()
                        activityKeywordGet = activityKeyword.get();
                }
        }
        // A keyword change alone skips this, because 0x1 & 0x6 is 0, so the views keep the
        // listener set by an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The input and the title both send clicks to toCancel. A null listener removes the
            // handler from both.
            this.searchInput.setOnClickListener(activityToCancelAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(activityToCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing activity or keyword sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, activityKeywordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Typing calls onChange, which sets keyword. That marks 0x1 and schedules a rebind of
            // the text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OrderManageCancelListener implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to. Each setValue call replaces it.
         */
        public OrderManageSearchActivity value;
        /**
         * Returns null for a null activity, so no listener is installed. One instance is reused
         * across passes.
         */
        public OrderManageCancelListener setValue(OrderManageSearchActivity value) {
            // The value is stored even when it is null, so the shared instance also drops the old
            // activity.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if value was never set.
            this.value.toCancel(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.keyword
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag mapping end*/
}
