/*
 * Connects a search screen layout to a FollowSearchActivity: the activity's keyword field is shown
 * in the search EditText and written back as the user types, and the edit and button views forward
 * clicks to the activity's toCancel method. Setters and the observed keyword set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 means the keyword value changed, 0x2
 * means a new activity was set, and 0x4 means everything must be rebound.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FollowSearchBindingImpl extends FollowSearchBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 6 of the bindings array, and mapBindings is told the array
        // holds 7 slots. The root, the edit text and the button take slots 0 to 2 and are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.empty, 6);
    }
    /**
     * One listener is cached and reused across rebinds, so a new activity only replaces its target
     * instead of allocating another listener.
     */
    public ActivityClickListener clickHandler;

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        // Called by the text watcher after the user edits searchEdit. It copies the new text into
        // activity.keyword and does nothing when no activity or keyword is set. Setting the
        // keyword marks bit 0x1 and triggers a rebind that pushes the same text back, which
        // setText skips because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of activity.keyword.get()
            //         is activity.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // activity.keyword
            android.databinding.ObservableField<java.lang.String> activityKeyword = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.keyword != null
            boolean activityKeywordJavaLangObjectNull = false;
            // activity
            com.prilavan.doctor.module.counselor.ui.FollowSearchActivity activity = mActivity;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityKeyword = activity.keyword;

                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {




                    activityKeyword.set(callbackArg_0);
                }
            }
        }
    };

    public FollowSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FollowSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only activity.keyword is observed, and it is registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.prilavan.view.EmptyLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.prilavan.view.appbar.ToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.searchEdit.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4, so the first pass binds everything and
        // installs the text watcher.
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
        // Only the activity variable is accepted. Any other id returns false, so the caller knows
        // it was not applied.
        if (BR.activity == variableId) {
            setActivity((com.prilavan.doctor.module.counselor.ui.FollowSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilavan.doctor.module.counselor.ui.FollowSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the activity property changed before the rebind that
        // applies it is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the keyword ObservableField registered in executeBindings. Other
                // local ids are not tracked.
                return onSearchTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTextChanged(android.databinding.ObservableField<java.lang.String> ActivityKeyword, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a set value with BR._all, so this case catches each keyword
            // update and marks bit 0x1. Other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a change made during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityKeywordGet = null;
        ActivityClickListener activityToCancelListener = null;
        android.databinding.ObservableField<java.lang.String> activityKeyword = null;
        com.prilavan.doctor.module.counselor.ui.FollowSearchActivity activity = mActivity;
        // Example: a keyword change alone gives dirtyFlags 0x1. Because 0x1 & 0x7 is nonzero, the
        // text is re-read and set. Because 0x1 & 0x6 and 0x1 & 0x4 are zero, the listeners and the
        // watcher are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only when a new activity was set or on a full rebind. With
                // a null activity the listener stays null, so both views get no click listener.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity::toCancel, reusing one listener instance
                    if (clickHandler == null) {
                        clickHandler = new ActivityClickListener();
                    }
                    activityToCancelListener = clickHandler.setValue(activity);
                }

                if (activity != null) {
                    // read activity.keyword
                    activityKeyword = activity.keyword;
                }
                // Moves the observer onto the current keyword field, or drops it when that is
                // null, so a replaced field no longer triggers rebinds.
                updateRegistration(0, activityKeyword);

                if (activityKeyword != null) {
                    // read activity.keyword.get()
                    activityKeywordGet = activityKeyword.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchEdit.setOnClickListener(activityToCancelListener);
            this.searchButton.setOnClickListener(activityToCancelListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, activityKeywordGet);
        }
        // The watcher is installed only when bit 0x4 is set, as in the pass the constructor
        // requests. A later setActivity (0x2) does not reach this branch.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null
                    , null
                    , null
                    , searchTextListener);
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        public com.prilavan.doctor.module.counselor.ui.FollowSearchActivity value;
        public ActivityClickListener setValue(com.prilavan.doctor.module.counselor.ui.FollowSearchActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller attach no listener instead of one
            // whose toCancel call would have no target.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity stored by the last setValue call.
            this.value.toCancel(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
