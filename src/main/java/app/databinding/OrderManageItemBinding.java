/*
 * Binds an order management row to an OrderManageBean. setOrder stores the bean and marks it
 * dirty; executeBindings then writes the hospital name and shows two status views only when the
 * order status is nonzero. Six views are found by id and three by tag, giving a 10-slot bindings
 * array whose slots the constructor hands to the base class in its parameter order.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.OrderManageBean;

public class OrderManageItemBinding extends OrderManageItemBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-found views fill slots 4 to 9; the tag-found status, hospital name and status detail
        // views take slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view3_01c2, 4);
        sViewsWithIds.put(R.id.id_text, 5);
        sViewsWithIds.put(R.id.text_view, 6);
        sViewsWithIds.put(R.id.text_view2, 7);
        sViewsWithIds.put(R.id.id_0184, 8);
        sViewsWithIds.put(R.id.id_00a3, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit is set and the first pass runs; 0x1 marks a new order and 0x2 a
     * full invalidate.
     */
    public long mDirtyFlags = -1L;

    public OrderManageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOrder(@Nullable OrderManageBean order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        // The notification uses the bean id because setVariable receives this order under that
        // name.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderManageBean order = this.order;

        boolean orderStatusEqualsZero = false;
        int orderStatus = 0;
        java.lang.String orderHospitalName = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderStatusViewGONEViewVISIBLE = 0;

        // A new order (0x1) and invalidateAll (0x2) both fall inside the 0x3 mask, so either
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order the status stays 0 and the name null, so both status views are
            // hidden and the name text is emptied.
            if (order != null) {
                // read order.status
                orderStatus = order.getStatus();
                // read order.hospitalName
                orderHospitalName = order.getHospitalName();
            }

            // read (order.status) == (0)
            orderStatusEqualsZero = (orderStatus) == (0);
            // 0x8 and 0x4 record, in the local copy of the flags, which branch of the status test
            // was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderStatusEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (order.status) == (0) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxOrderStatusViewGONEViewVISIBLE = ((orderStatusEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: status 0 gives View.GONE for both status views, and status 3 gives
            // View.VISIBLE. The two views always share one visibility.
            this.statusText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderStatusViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.hospitalNameText, orderHospitalName);
            this.statusDetailText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrderStatusViewGONEViewVISIBLE);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean variable is accepted; setOrder casts it to OrderManageBean, and other ids
        // return false.
        if (BR.bean == variableId) {
            setOrder((OrderManageBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public OrderManageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position; slot 6 is
        // kept as a plain View.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to locate the tag-found views.
        this.statusText.setTag(null);
        this.hospitalNameText.setTag(null);
        this.statusDetailText.setTag(null);
        setRootTag(root);
        // Replaces -1 with 0x2 and schedules the first pass, which hides both status views until
        // an order with a nonzero status is set.
        invalidateAll();
    }

}
