/*
 * Binds the high-risk list screen to a HighRiskActivity. Three text tabs switch the activity's tab
 * index, and a name header shows an up or down arrow from the activity's observable sortAscending
 * and calls toSort when clicked. setActivity and changes to sortAscending set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock, then reapplies
 * only the parts each bit affects. Tab clicks come back through onItemClick with source ids 1 to
 * 3, and the sort click goes through a reusable HighRiskClickListener that holds the activity.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.HighRiskActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public class HighRiskBinding extends HighRiskBase implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-found views take slots 5 to 9, the four text views bound by tag take slots 1 to 4 and
        // the root takes slot 0, so mapBindings gets 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 5);
        sViewsWithIds.put(R.id.id_00c3, 6);
        sViewsWithIds.put(R.id.refresh_layout_0105, 7);
        sViewsWithIds.put(R.id.recycler_view_0103, 8);
        sViewsWithIds.put(R.id.empty_layout_006f, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each ItemClickListener forwards clicks to onItemClick with its own source id: 1 for
     * txtRange, 2 for txtOnline, 3 for txtOffline.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Created lazily in executeBindings and reused across passes; only its activity reference is
     * replaced.
     */
    public HighRiskClickListener mClickListener;

    /**
     * Bits: 0x1 means sortAscending changed, 0x2 means the activity was replaced, 0x4 means a full
     * invalidate. -1 sets all of them, so the first pass applies everything.
     */
    public long mDirtyFlags = -1L;

    public HighRiskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HighRiskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for activity.sortAscending at index 0.
        super(bindingComponent, root, 1
                , (EmptyLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (ToolBar) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views once they are held as fields.
        this.txtRange.setTag(null);
        this.txtOnline.setTag(null);
        this.txtOffline.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listener.ItemClickListener(this, 3);
        mCallback1 = new app.listener.ItemClickListener(this, 1);
        mCallback2 = new app.listener.ItemClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the tab views.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable HighRiskActivity activity) {
        // The field is written before the flag and requestRebind, so the pass that follows reads
        // the new activity.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        // Notifies observers of this binding that the activity variable changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HighRiskActivity activity = this.activity;
        ObservableBoolean activitySortAscending = null;
        Drawable txtNameAndroidDrawableEndDrawable = null;
        HighRiskClickListener activityClickSortAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setActivity only 0x2 is set, so the click listener is rebuilt. A
            // sortAscending change alone (0x1) skips this block and leaves the current listener on
            // txtName.
            if (((dirtyFlags & 0x6L) != 0) && (activity != null)) {
                // read activity.toSort(android.view.View)

                if (this.mClickListener == null) {
                    this.mClickListener = new HighRiskClickListener();
                }
                activityClickSortAndroidViewViewOnClickListener = this.mClickListener.setActivity(activity);
            }
            // A null activity leaves sortAscending null, so the arrow falls back to arrow_down.
            if (activity != null) {
                activitySortAscending = activity.sortAscending;
            }
            boolean activitySortAscendingGet = false;
            // Registers sortAscending in slot 0, or unregisters it when null, so its changes reach
            // onFieldChange; replacing the activity moves the listener to the new observable.
            updateRegistration(0, activitySortAscending);
            if (activitySortAscending != null) {
                // read activity.sortAscending.get()
                activitySortAscendingGet = activitySortAscending.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (activitySortAscendingGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // true selects arrow_up; false or no observable selects arrow_down.
            if (activitySortAscendingGet) {
                txtNameAndroidDrawableEndDrawable = getDrawableFromResource(txtName, R.drawable.arrow_up);
            } else {
                txtNameAndroidDrawableEndDrawable = getDrawableFromResource(txtName, R.drawable.arrow_down);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.txtName, txtNameAndroidDrawableEndDrawable);
        }
        // A null activity yields a null listener here, which removes the click handler from
        // txtName.
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtName.setOnClickListener(activityClickSortAndroidViewViewOnClickListener);
        }
        // The tab listeners never change, so they are attached only on a full invalidate,
        // including the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtOffline.setOnClickListener(mCallback3);
            this.txtOnline.setOnClickListener(mCallback2);
            this.txtRange.setOnClickListener(mCallback1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit is set, but the 0x7 and 0x6 masks in executeBindings include it, so
            // every part is reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sortAscending observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onActivityStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onActivityStateChanged(ObservableBoolean ActivityState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; it sets 0x1 so the next pass refreshes the arrow
            // drawable.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; other ids return false.
        if (BR.activity == variableId) {
            setActivity((HighRiskActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {


        // Each tab maps its source id to an index: 1 to 0, 2 to 1, 3 to 2. With no activity set,
        // the click is ignored.
        switch (sourceId) {
            case 1: {

                HighRiskActivity activityTabIndex = activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityTabIndex) != (null);
                if (activityJavaLangObjectNull) {




                    activityTabIndex.setTabIndex(0);
                }
                break;
            }
            case 2: {

                HighRiskActivity activityTabIndex = activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityTabIndex) != (null);
                if (activityJavaLangObjectNull) {




                    activityTabIndex.setTabIndex(1);
                }
                break;
            }
            case 3: {

                HighRiskActivity activityTabIndex = activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activityTabIndex) != (null);
                if (activityJavaLangObjectNull) {




                    activityTabIndex.setTabIndex(2);
                }
                break;
            }
        }
    }
    public static class HighRiskClickListener implements android.view.View.OnClickListener {
        public HighRiskActivity activity;

        /**
         * Returns null for a null activity, so the binding clears txtName's listener instead of
         * installing one with nothing to call.
         */
        public HighRiskClickListener setActivity(HighRiskActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's sort handler.
            this.activity.toSort(arg0);
        }
    }
}
