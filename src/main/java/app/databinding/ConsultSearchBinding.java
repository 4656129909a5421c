/*
 * Binds a search screen to a HistoryConsultSearchActivity. The edit text shows activity.keyword,
 * and edits are written back into that field. Taps on the edit text and on the cancel view call
 * the activity's toCancel. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * applies only the view updates each bit selects. Bit 0x1 marks a keyword change, 0x2 a new
 * activity, and 0x4 the full refresh that invalidateAll sets, which also attaches the text
 * watcher.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Search screen binding with two-way text between searchEdit and activity.keyword and a cancel
 * handler on two views.
 */
public class ConsultSearchBinding extends HistoryConsultSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their binding indices
    static {
        // Indices 3 to 6 are looked up by id; indices 0 to 2 are the root, the edit text and the
        // cancel view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar_0155, 3);
        sViewsWithIds.put(R.id.refresh_layout_0105, 4);
        sViewsWithIds.put(R.id.recycler_view_0103, 5);
        sViewsWithIds.put(R.id.empty_layout_006f, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public HistoryCancelClickListener searchClickListener;

    /**
     * Resolves 7 view slots, indices 0 to 6, from the inflated root and hands the array to the
     * other constructor.
     */
    public ConsultSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConsultSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the keyword observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[6]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ToolBar) bindings[3]
            , (TextView) bindings[2]
            );
        // The bound views' tags are cleared after lookup, and the root then gets this binding's
        // own tag through setRootTag.
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Queues the first pass so listeners, text and the text watcher are all set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 alone passes all three masks tested in
            // executeBindings (0x7, 0x6 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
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
            setActivity((HistoryConsultSearchActivity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable HistoryConsultSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x2 refreshes both the listener and the keyword lookup, since the field
            // comes from the activity.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new activity before the rebind runs.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with
                // activity.keyword.
                return onSearchTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTextChanged(ObservableField<String> keyword, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableField reports when its value is set; bit 0x1 makes
            // the next pass re-read and re-display the keyword.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        // Any other field id is ignored and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keywordValue = null;
        ObservableField<String> keyword = null;
        HistoryConsultSearchActivity activity = this.activity;
        HistoryCancelClickListener activityToCancelAndroidViewView = null;

        // Every kind of change, whether keyword, activity or full refresh, needs the keyword
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            // A keyword-only change skips this block, since 0x1 & 0x6 = 0 and the listener cannot
            // have changed.
            if ((dirtyFlags & 0x6L) != 0) {
                // One HistoryCancelClickListener is created lazily and reused, and setActivity
                // repoints it; with a null activity the local stays null, so both views lose their
                // click handling.
                if (activity != null) {
                    // read activity::toCancel
                    activityToCancelAndroidViewView = ((searchClickListener == null) ? (searchClickListener = new HistoryCancelClickListener()) : searchClickListener).setActivity(activity);
                }
            }


                if (activity != null) {
                    // read activity.keyword
                    keyword = activity.keyword;
                }
            // Called even with null so a previous keyword is unregistered when the activity
            // goes away.
            this.updateRegistration(0, keyword);


                // keywordValue stays null when there is no activity or no field, and the edit text
                // is then given null text.
                if (keyword != null) {
                    // read activity.keyword.get()
                    keywordValue = keyword.get();
                }
        }
        // Uses the same 0x6 mask as the listener block, so listeners are reassigned only when they
        // may have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchEdit.setOnClickListener(activityToCancelAndroidViewView);
            this.cancelButton.setOnClickListener(activityToCancelAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for all three bits, so a keyword change, a new activity or a full refresh each
            // refresh the shown text.
            TextViewBindingAdapter.setText(this.searchEdit, keywordValue);
        }
        // The text watcher is attached only on a full refresh (0x4), since the same listener
        // object serves for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
    // Listener Stub Implementations
    public static class HistoryCancelClickListener implements View.OnClickListener{
        /**
         * Activity that a tap is forwarded to, replaced on each rebind that sees an activity.
         */
        public HistoryConsultSearchActivity value;
        /**
         * Returns null for a null activity, so callers install no listener instead of one that
         * would call into null.
         */
        public HistoryCancelClickListener setActivity(HistoryConsultSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Relies on setActivity having stored a non-null activity, which executeBindings does
            // before installing this object.
            this.value.toCancel(view); 
        }
    }
    // callback impls
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Copies the edited text into activity.keyword; if the activity or the field is null
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of activity.keyword
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchEdit);
            // activity
            HistoryConsultSearchActivity activity = ConsultSearchBinding.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.keyword
            ObservableField<String> activityKeyword = null;
            // activity.keyword != null
            boolean activityKeywordJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityKeyword = activity.keyword;

                activityKeywordJavaLangObjectNull = (activityKeyword) != (null);
                if (activityKeywordJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onSearchTextChanged sets 0x1 and a
                    // rebind follows.
                    activityKeyword.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.keyword
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
