/*
 * Binds a history screen's title view to a HistoryConsultActivity. The title shows an up or down
 * arrow from the activity's sortDescending flag and passes clicks to the activity's toSort.
 * Changes arrive in three ways, each setting a dirty bit under the lock: setActivity,
 * invalidateAll, and the ObservableBoolean reporting through onFieldChange. executeBindings then
 * rereads the activity, re-registers the observer, and rewrites the drawable and the click
 * listener as the bits require.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Flag bits: 0x1 is the sortDescending observable, 0x2 is the activity, and 0x4 is invalidateAll.
 */
public class HistoryConsultBindingImpl extends HistoryConsultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 2 to 4 of the five-slot array come from these ids; slot 1, the title, and slot 0,
        // the root, come from binding tags.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.expandableList, 3);
        viewIdMap.put(R.id.emptyLayout, 4);
    }
    /**
     * Created on the first pass that has an activity and reused after that; only its target
     * activity changes.
     */
    public HistoryClickListener clickListener;

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HistoryConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public HistoryConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot that updateRegistration(0, ...)
        // uses for sortDescending.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[4]
            , (ExpandableListView) bindings[3]
            , (ToolBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((HistoryConsultActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable HistoryConsultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so here it is the sortDescending
                // boolean.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when it is set;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean activityIsAscOrderGet = false;
        HistoryConsultActivity activity = mActivity;
        View.OnClickListener activityToSortAndroidViewViewOnClickListener = null;
        ObservableBoolean activitySortDescending = null;
        Drawable titleViewDrawableEnd = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The click listener depends only on the activity, so it is rebuilt on bits 0x2
                // and 0x4 but not when only the boolean changed; with a null activity it stays
                // null and titleView's listener is cleared below.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    if (clickListener == null) {
                        clickListener = new HistoryClickListener();
                    }
                    activityToSortAndroidViewViewOnClickListener = clickListener.withActivity(activity);
                }

                if (activity != null) {
                    // read activity.sortDescending
                    activitySortDescending = activity.sortDescending;
                }
                // Re-registering slot 0 moves the observer to the current activity's sortDescending,
                // or drops it when that is null.
                updateRegistration(0, activitySortDescending);

                // Example: sortDescending true gives false here and the down arrow, while false
                // gives the up arrow; with no activity or no observable the flag stays false and
                // the down arrow is shown.
                if (activitySortDescending != null) {
                    // read !activity.sortDescending.get()
                    activityIsAscOrderGet = !activitySortDescending.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= activityIsAscOrderGet ? 0x10L : 0x8L;
                }

                // end drawable depends on the order flag
                titleViewDrawableEnd = activityIsAscOrderGet ? getDrawableFromResource(titleView, R.drawable.arrow_up) : getDrawableFromResource(titleView, R.drawable.arrow_down);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleView, titleViewDrawableEnd);
        }
        // Runs only for activity or full rebinds, matching the bits under which the listener was
        // computed above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setOnClickListener(activityToSortAndroidViewViewOnClickListener);
        }
    }
    // forwards clicks to the bound activity's toSort
    public static class HistoryClickListener implements View.OnClickListener{
        public HistoryConsultActivity activity;

        public HistoryClickListener withActivity(HistoryConsultActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.activity.toSort(arg0);
        }
    }
}
