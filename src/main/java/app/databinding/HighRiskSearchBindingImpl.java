/*
 * Binds the high-risk search screen to its activity through a keyword ObservableField and a click
 * listener. Setting the activity, or the keyword changing, only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits, re-registers slot 0 on the activity's current
 * keyword field, reads the value, and writes it to the search field. The full-rebind bit from the
 * constructor also attaches the text watcher whose callback feeds edits back into the keyword,
 * which closes the two-way loop.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Binding for the high-risk search screen; the activity's keyword is two-way bound to the
 * search field and a click listener calls the activity's toCancel.
 */
public class HighRiskSearchBindingImpl extends HighRiskSearchBindingImplBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Indexes 3 to 6 are views without expressions; 0 to 2 are the root, the search field and the
     * cancel button, which the constructor reads directly.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar_0155, 3);
        viewsWithIds.put(R.id.refresh_layout_0105, 4);
        viewsWithIds.put(R.id.recycler_view_0103, 5);
        viewsWithIds.put(R.id.empty_layout_006f, 6);
    }

    /**
     * Taken from bindings[0]; the super call does not receive the root, so this class keeps its
     * own reference.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created lazily in executeBindings on the first non-null activity and re-pointed on later
     * activity changes.
     */
    public CancelClickListener clickListener;
    // Writes the edited text back into the activity's search text
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Invoked by the text watcher after a text change, so it reads the field's current
            // contents as a String.
            String enteredText = TextViewBindingAdapter.getTextString(searchEdit);
            // activity.keyword != null
            boolean keywordNotNull = false;
            HighRiskSearchActivity activity = mActivity;
            android.databinding.ObservableField<java.lang.String> keyword = null;
            // activity != null
            boolean activityNotNull = false;


            activityNotNull = (activity) != (null);
            // With no activity or no keyword field the edit is dropped, not stored.
            if (activityNotNull) {


                keyword = activity.keyword;

                keywordNotNull = (keyword) != (null);
                if (keywordNotNull) {




                    // Setting the field fires the slot-0 observer, which marks 0x1 and schedules a
                    // pass that writes the same text back to the field.
                    keyword.set(enteredText);
                }
            }
        }
    };

    public HighRiskSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public HighRiskSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is activity.keyword, registered during executeBindings
        // rather than in a setter.
        super(bindingComponent, root, 1
                , (EmptyLayout) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (ToolBar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here is the only one that passes mask 0x4, so the text watcher
        // is attached on this first pass and again only after invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes all three masks 0x7, 0x6 and 0x4, so the text, the listeners and the
            // watcher are all refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.activity must match the notifyPropertyChanged id in setActivity.
        if (BR.activity == variableId) {
            // A value of another type throws ClassCastException on this cast; null clears the
            // activity.
            setActivity((com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity Activity) {
        // The activity itself is not observed; only its keyword field is registered, inside
        // executeBindings.
        this.mActivity = Activity;
        synchronized (this) {
            // 0x2 passes 0x7 and 0x6: a new activity refreshes the text and both click listeners
            // but does not attach the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the keyword field; any other slot is ignored.
                return markSearchTextDirty((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change ObservableField.set reports, marks 0x1 and returns
     * true to request a rebind.
     */
    public final boolean markSearchTextDirty(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so bits set during this pass trigger a new pass
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordValue = null;
        CancelClickListener cancelClickListener = null;
        com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity activity = mActivity;
        android.databinding.ObservableField<java.lang.String> keyword = null;

        // 0x7 is any bit. The keyword is read for each kind of change, because its value feeds the
        // text view.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 covers an activity change or a full rebind; a keyword change alone leaves the
            // listener as is.
            if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {

                    if (clickListener == null) {
                        clickListener = new CancelClickListener();
                    }
                    // activity is non-null here, so setActivity returns the listener itself.
                    cancelClickListener = clickListener.setActivity(activity);
                }
            }

            if (activity != null) {
                // read activity.keyword
                keyword = activity.keyword;
            }
            // Called even with null so a previous keyword stops being observed when the
            // activity or its field goes away.
            updateRegistration(0, keyword);


            if (keyword != null) {
                // read activity.keyword.get()
                keywordValue = keyword.get();
            }
        }
        // Both views get the same listener. When the activity is null the listener is null, which
        // removes any listener set earlier.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchEdit.setOnClickListener(cancelClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // Runs on any bit, including a change the user just typed; TextViewBindingAdapter.setText
        // returns early when the text is unchanged, so writing the keyword back does not loop or
        // reset the field.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, keywordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the AfterTextChanged-style inverse listener is wired; the three null callbacks
            // mean no plain text callbacks are added.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener{
        public HighRiskSearchActivity activity;

        /**
         * Returns null for a null activity, so views get no listener rather than one that would
         * dereference null.
         */
        public CancelClickListener setActivity(HighRiskSearchActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // activity is non-null here, because the binding attaches this listener only when
            // setActivity returned it.
            activity.toCancel(arg0);
        }
    }

    // 0x1: activity.keyword, 0x2: activity, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
