/*
 * Keeps the search box of the transfer search screen in step with the activity's searchContent in
 * both directions, and routes clicks on the box and its hint to the activity's toCancel.
 * setActivity and field changes only set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes the bits, rereads the activity and updates only the parts
 * those bits cover. Typed text flows back through searchTextListener once the text watcher has
 * been attached on a full rebind.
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
import com.prilavan.doctor.module.counselor.ui.TransferSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Binding for the transfer search layout. Bit 1 marks searchContent changed, bit 2 the activity
 * variable, bit 4 a full rebind.
 */
public class TransferSearchBindingImpl extends TransferSearchBinding {

    /**
     * There are no included layouts, so every view is found by tag or through the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 1 and 2 are the tagged edit and
        // hint views, slot 0 the root.
        sparseViewIds.put(R.id.appBar, 3);
        sparseViewIds.put(R.id.refreshLayout, 4);
        sparseViewIds.put(R.id.recyclerView, 5);
        sparseViewIds.put(R.id.empty, 6);
    }

    /**
     * Created on the first pass that has a non-null activity and reused afterwards; only its
     * activity field changes.
     */
    public ToCancelListener toCancelListener;

    /**
     * Two-way half of the search box: copies the typed text back into activity.searchContent. If
     * either the activity or its field is null, the text is dropped.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The activity is read when the text changes, not when the watcher was attached, so
            // typed text always goes to the current activity.
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            TransferSearchActivity activity = TransferSearchBindingImpl.this.activity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                ObservableField<String> searchContent = activity.searchContent;
                boolean searchContentJavaLangObjectNull = (searchContent) != (null);
                if (searchContentJavaLangObjectNull) {
                    // Setting the field makes the observable notify this binding through slot 0,
                    // which sets bit 1 and rebinds the text.
                    searchContent.set(textString);
                }
            }
        }
    };

    /**
     * Starts as all ones so the first pass rebinds everything; the constructor then narrows it to
     * 4.
     */
    public long dirtyFlags = -1L;

    /**
     * The root view, taken from slot 0; it gets no bindings of its own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Seven slots: the root, the two tagged views and the four ids in the table.
     */
    public TransferSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
    }

    @Override
    public void setActivity(@Nullable TransferSearchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 reruns the listener binding, the searchContent registration and the text.
            dirtyFlags |= 2L;
        }
        // 3 is the variable id for activity, the same one setVariable checks.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during binding sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TransferSearchActivity activity = this.activity;
        String activitySearchContentGet = null;
        ToCancelListener activityToCancelAndroidVie = null;
        ObservableField<String> searchContent;

        // 7 covers bits 1, 2 and 4, so any change rereads searchContent.
        if ((dirtyFlags & 7L) != 0) {

            // Bits 2 and 4 mean the activity may have changed, so the click listener is
            // recomputed. A change to searchContent alone (bit 1) leaves the listener as it is.
            if (((dirtyFlags & 6L) != 0)) {
                if (activity != null) {

                    // Reuse one listener across rebinds instead of allocating a new one each pass.
                    activityToCancelAndroidVie = (toCancelListener == null)
                            ? (toCancelListener = new ToCancelListener())
                            : toCancelListener;
                    // setActivity returns null when the activity is null, so the views lose their
                    // click listener.
                    activityToCancelAndroidVie = activityToCancelAndroidVie.setActivity(activity);
                }
            }
            // When the activity or its field is null, the box text is set to null on this pass.
            searchContent =
                    ((activity != null) ? activity.searchContent : null);
            // Slot 0 observes the current searchContent; a change there sets bit 1 through
            // markFieldDirty.
            updateRegistration(0, searchContent);

            if (searchContent != null) {
                activitySearchContentGet = searchContent.get();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.searchEdit.setOnClickListener(activityToCancelAndroidVie);
            this.searchHint.setOnClickListener(activityToCancelAndroidVie);
        }
        // Example: typing sets searchContent, so bit 1 arrives alone. 1 & 7 is 1, so the text is
        // set again, while 1 & 6 and 1 & 4 are 0, so the click listeners and the watcher are
        // untouched.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, activitySearchContentGet);
        }
        // The text watcher is attached only on a full rebind (bit 4); the watcher is a fixed
        // field, so later passes do not need to reattach it.
        if ((dirtyFlags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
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
            // Assigns rather than ORs: 4 alone satisfies every mask used in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                return markFieldDirty((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells ViewDataBinding that a change was recorded, so it schedules a rebind.
     */
    public final boolean markFieldDirty(ObservableField<String> searchContent, int fieldId) {
        // Only field id 0, meaning the whole observable, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((TransferSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The superclass stores searchEdit and searchHint, so their tags can only be cleared after
     * super returns.
     */
    public TransferSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single registration slot.
        super(bindingComponent, root, 1
                , (EmptyLayout) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (ToolBar) bindings[3]
                , (TextView) bindings[2]
        );
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds one activity and forwards each click on the search box or hint to its toCancel.
     */
    public static class ToCancelListener implements View.OnClickListener {
        public TransferSearchActivity activity;

        /**
         * Replaces the held activity on every call instead of keeping the first one.
         */
        public ToCancelListener setActivity(TransferSearchActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so a cleared variable also clears the click
            // handler.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only while a non-null activity is set, because the binding installs this
            // listener only after setActivity returns it.
            this.activity.toCancel(arg0);
        }
    }
}
