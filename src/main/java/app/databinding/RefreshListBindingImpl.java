/*
 * Concrete binding for a list screen with a toolbar, a header of filter and sort text views, a
 * refresh layout, a RecyclerView and an empty layout, driven by a TransferActivity variable. Each
 * of the four filter views gets an ItemClickListener with its own id, and onItemClick turns that
 * id into a receive status on the activity. The activity's observable orderBy flag is watched as
 * local field 0, so flipping it marks the binding dirty and executeBindings switches the sort
 * arrow between up and down. The sort view gets a reusable listener that forwards clicks to
 * toSort.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ItemClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public class RefreshListBindingImpl extends RefreshListBinding implements ItemClickListener.OnItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the five text views and have no id entry here. Slots 6 to 10 hold the
        // toolbar, header, refresh layout, list and empty layout.
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.layout_header, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.empty_layout_006f, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public RefreshListBindingImpl.SortClickListener mSortClickListener;
    public long mDirtyFlags = -1;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for activity.orderBy.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (ToolBar) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAll.setTag(null);
        this.txtFailed.setTag(null);
        this.txtReceived.setTag(null);
        this.txtUnreceive.setTag(null);
        this.txtSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
        // Traced through onItemClick: txtAll sends id 1 and sets status 0, txtFailed sends 3 and
        // sets 1, txtReceived sends 2 and sets 2, and txtUnreceive sends 4 and sets 3.
        mCallback1 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 2);
        mCallback2 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means orderBy changed, 0x2 means a new activity, 0x4 means a
                // full rebind. 0x8 and 0x10 are set only inside executeBindings to record which
                // arrow branch was taken.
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
        // Only BR.activity is accepted; other ids return false.
        if (BR.activity == variableId) {
            setActivity((TransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TransferActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings; other ids
                // are ignored.
                return onChangeActivityOrderBy((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityOrderBy(ObservableBoolean ActivityOrderBy, int fieldId) {
        // Only field id 0, a change of the whole object, sets the orderBy bit. Returning true
        // tells the framework the binding needs refreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable activityOrderByBoolDrawable = null;
        RefreshListBindingImpl.SortClickListener activityToSortAndroidViewViewOnClickListener = null;
        TransferActivity activity = mActivity;
        ObservableBoolean activityOrderBy = null;
        boolean activityOrderByBool = false;

        // Mask 0x7 covers all three input bits, so any change recomputes the arrow. The sort
        // listener is rebuilt only when the activity or everything is dirty (0x6).
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && activity != null) {

                        // read activity::toSort
                        activityToSortAndroidViewViewOnClickListener = (((mSortClickListener == null) ? (mSortClickListener = new RefreshListBindingImpl.SortClickListener()) : mSortClickListener).setValue(activity));
                }


                if (activity != null) {
                    // read activity.orderBy
                    activityOrderBy = activity.orderBy;
                }
                // Registering on every pass moves the observer to the current activity's orderBy,
                // or drops it when there is none, so a replaced activity's flag no longer triggers
                // rebinds.
                updateRegistration(0, activityOrderBy);


                if (activityOrderBy != null) {
                    // read activity.orderBy.bool
                    activityOrderByBool = activityOrderBy.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(activityOrderByBool) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // With no activity or no orderBy the flag stays false and arrow_down is shown. A true
            // orderBy shows arrow_up.
            if(activityOrderByBool) {
                    activityOrderByBoolDrawable = ViewDataBinding.getDrawableFromResource(txtSort, R.drawable.arrow_up);
            }
            else {
                    activityOrderByBoolDrawable = ViewDataBinding.getDrawableFromResource(txtSort, R.drawable.arrow_down);
            }
        }
        // The four filter callbacks are final, so they are attached only on a full rebind (bit
        // 0x4), which the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtAll.setOnClickListener(mCallback3);
            this.txtFailed.setOnClickListener(mCallback1);
            this.txtReceived.setOnClickListener(mCallback4);
            this.txtUnreceive.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.txtSort, activityOrderByBoolDrawable);
        }
        // With a null activity the listener local stays null, which clears the sort click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtSort.setOnClickListener(activityToSortAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        TransferActivity activity = this.mActivity;


        // While no activity is set every filter click is dropped, and ids outside 1 to 4 are
        // ignored as well.
        boolean activityNotNull = (activity) != (null);
        if (callbackArg_0 == 1) {

            if (activityNotNull) {
                activity.setReceiveStatus(0);
            }
        }
        else if (callbackArg_0 == 3) {

            if (activityNotNull) {
                activity.setReceiveStatus(1);
            }
        }
        else if (callbackArg_0 == 2) {

            if (activityNotNull) {
                activity.setReceiveStatus(2);
            }
        }
        else if (callbackArg_0 == 4) {

            if (activityNotNull) {
                activity.setReceiveStatus(3);
            }
        }
    }
    public static class SortClickListener implements View.OnClickListener{
        public TransferActivity value;
        public SortClickListener setValue(TransferActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the sort listener
            // directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toSort(arg0);
        }
    }
}
