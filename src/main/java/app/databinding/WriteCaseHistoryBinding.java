/*
 * Wires the cancel and commit buttons of a case-history form to a WriteCaseHistoryActivity's
 * toCancel and toCommit. It observes nothing: there are zero observable slots and onFieldChange
 * returns false. The only triggers are therefore setActivity (bit 0x1) and invalidateAll (bit
 * 0x2). executeBindings takes and clears these bits under the lock, then builds or reuses one
 * listener object per button, pointed at the current activity, and installs both. With no
 * activity, both buttons get null listeners.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.WriteCaseHistoryActivity;
import com.prilavan.doctor.view.EditTextWithScrollView;
import com.prilavan.view.NoDoubleClickButton;
import com.prilavan.view.appbar.ToolBar;

public class WriteCaseHistoryBinding extends CaseHistoryBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indices
    static {
        // Indices 3 to 15 are looked up by id; indices 0 to 2 are the root and the two buttons,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar_0155, 3);
        sViewsWithIds.put(R.id.id_0174, 4);
        sViewsWithIds.put(R.id.id_019c, 5);
        sViewsWithIds.put(R.id.id_01a2, 6);
        sViewsWithIds.put(R.id.time_view, 7);
        sViewsWithIds.put(R.id.id_018c, 8);
        sViewsWithIds.put(R.id.history_text, 9);
        sViewsWithIds.put(R.id.id_016d, 10);
        sViewsWithIds.put(R.id.symptom_text, 11);
        sViewsWithIds.put(R.id.title_text_01c5, 12);
        sViewsWithIds.put(R.id.id_006c, 13);
        sViewsWithIds.put(R.id.age_text, 14);
        sViewsWithIds.put(R.id.text_view, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public CancelClickListener mActivityToCancelAndroidViewViewOnClickListener;
    @Nullable
    public CommitClickListener mActivityToCommitAndroidViewViewOnClickListener;

    public WriteCaseHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 16 view slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public WriteCaseHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the superclass takes views in its own parameter order rather than
        // index order (2 before 1, 15 before 13), so each cast must match the parameter it fills.
        super(bindingComponent, root, 0
            , (NoDoubleClickButton) bindings[2]
            , (NoDoubleClickButton) bindings[1]
            , (View) bindings[15]
            , (EditTextWithScrollView) bindings[13]
            , (ToolBar) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.cancelButton.setTag(null);
        this.commitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which installs listeners for the current activity, or null ones
        // if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 passes the 0x3 mask, so a full refresh re-installs both listeners.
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
        // variable id 3 is the activity
        if (BR.activity == variableId) {
            setActivity((WriteCaseHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable WriteCaseHistoryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // One bit is enough because both listeners depend only on the activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a setActivity during this pass sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelClickListener ActivityToCancelAndroidViewViewOnClickListener = null;
        CommitClickListener ActivityToCommitAndroidViewViewOnClickListener = null;
        WriteCaseHistoryActivity activity = this.activity;

        // Either bit means the activity may differ, so both listeners are rebuilt; for example,
        // 0x1 & 0x3 = 0x1 passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each listener object is created once and reused, and setActivity repoints it; a null
            // activity leaves both locals null.
            if (activity != null) {
                // read activity::toCancel
                ActivityToCancelAndroidViewViewOnClickListener = (((mActivityToCancelAndroidViewViewOnClickListener == null) ? (mActivityToCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mActivityToCancelAndroidViewViewOnClickListener).setActivity(activity));
                // read activity::toCommit
                ActivityToCommitAndroidViewViewOnClickListener = (((mActivityToCommitAndroidViewViewOnClickListener == null) ? (mActivityToCommitAndroidViewViewOnClickListener = new CommitClickListener()) : mActivityToCommitAndroidViewViewOnClickListener).setActivity(activity));
            }
        }
        // Uses the same mask; applying null locals removes the buttons' click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelButton.setOnClickListener(ActivityToCancelAndroidViewViewOnClickListener);
            this.commitButton.setOnClickListener(ActivityToCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements View.OnClickListener{
        /**
         * Activity the click goes to, replaced on each rebind that sees an activity.
         */
        public WriteCaseHistoryActivity value;
        /**
         * Returns null for a null activity, so no listener that would call into null is installed.
         */
        public CancelClickListener setActivity(WriteCaseHistoryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Assumes a non-null activity, which executeBindings provides before installing this
            // object.
            this.value.toCancel(view); 
        }
    }
    public static class CommitClickListener implements View.OnClickListener{
        public WriteCaseHistoryActivity value;
        /**
         * Returns null for a null activity, so the commit button gets no listener.
         */
        public CommitClickListener setActivity(WriteCaseHistoryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Assumes a non-null activity, as with the cancel listener.
            this.value.toCommit(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
