/*
 * Shows the info and title strings of a MyInfoBean in two TextViews. setMyInfo, or setVariable
 * with the matching id, stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2; both
 * paths request a rebind. executeBindings then takes and clears the bits under the lock. When
 * either bit is set, it reads both strings from the bean and writes them to the views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.entity.user.MyInfoBean;

@SuppressWarnings("unchecked")
public class MyInfoBindingImpl extends MyInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: mapBindings finds the root and the two TextViews by their
        // binding tags and fills three slots.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public MyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id BR.Bean matches the notifyPropertyChanged call in setMyInfo.
        if (BR.Bean == variableId) {
            setMyInfo((MyInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyInfo(@Nullable MyInfoBean MyInfo) {
        this.mMyInfo = MyInfo;
        synchronized (this) {
            // The OR keeps bit 0x2 set if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen in one locked step, so a setter called while the
            // views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myInfoInfo = null;
        java.lang.String myInfoTitle = null;
        com.prilavan.doctor.entity.user.MyInfoBean myInfo = mMyInfo;

        // Mask 0x3 covers both the bean bit 0x1 and the invalidateAll bit 0x2; for example, the
        // constructor's value 0x2 gives 0x2 & 0x3 = 2, so the first pass runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and the text of both views is cleared.
                if (myInfo != null) {
                    // read myInfo.info
                    myInfoInfo = myInfo.getInfo();
                    // read myInfo.title
                    myInfoTitle = myInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bean's info goes to tvName and its title goes to tvPhone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, myInfoInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, myInfoTitle);
        }
    }
}
