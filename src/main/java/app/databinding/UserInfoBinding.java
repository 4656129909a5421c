/*
 * Binds the profile screen to four variables: isDoctor, isMan, a MineViewModel and an observable
 * UserInfoBean. Each setter stores its value, sets one bit in mDirtyFlags and schedules a pass,
 * and property changes from the bean arrive through onFieldChange as per-field bits.
 * executeBindings snapshots and clears the flags, derives visibilities, drawables, click listeners
 * and texts only for dirty bits, then writes each view group under the mask that guarded its
 * computation. Input bits are 0x1 bean, 0x2 isDoctor, 0x4 view model, 0x8 isMan, 0x10 to 0x80
 * single bean fields and 0x100 full rebind; higher bits are set only inside a pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.mine.viewmodel.MineViewModel;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.view.LeftRightLayout;

public class UserInfoBinding extends UserProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, landing in slot 12; every other slot from 1 to 11
        // holds a view not listed here.
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // cached click listeners
    public FourthClickListener mMinePresenterOpenMineInfoAndroidViewView;
    /**
     * Each listener is created on first need and then reused; every pass only swaps in the current
     * view model through setValue.
     */
    public SecondClickListener mMinePresenterOpenSettingsAndroidViewView;
    public FirstClickListener mMinePresenterOpenHelpAndroidViewView;
    public ThirdClickListener mMinePresenterOnPlaceholderClickAndroidViewView;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the UserInfoBean that setUserInfo registers.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (Guideline) bindings[12]
            , (LeftRightLayout) bindings[11]
            , (LeftRightLayout) bindings[10]
            , (LeftRightLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.headerView.setTag(null);
        this.headImage.setTag(null);
        this.helpLayout.setTag(null);
        this.rechargeRecordLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[8];
        this.mboundView2.setTag(null);
        this.hospitalText.setTag(null);
        this.nameText.setTag(null);
        this.professionalRoomText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; each mask that guards a view write includes it, so
                // every view is written on the next pass.
                mDirtyFlags = 0x100L;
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
        // Ids are checked in turn and the first match wins; an unknown id returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.isDoctor == variableId) {
            setIsDoctor((Boolean) variable);
        }
        else if (BR.VM == variableId) {
            setSettings((MineViewModel) variable);
        }
        else if (BR.isMan == variableId) {
            setIsMan((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDoctor(@Nullable Boolean IsDoctor) {
        this.mIsDoctor = IsDoctor;
        synchronized(this) {
            // Bit 0x2 drives the header drawable, the visibilities, the header click state and the
            // head image background on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDoctor);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable MineViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 rebuilds all four click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setIsMan(@Nullable Boolean IsMan) {
        this.mIsMan = IsMan;
        synchronized(this) {
            // Bit 0x8 affects only the head image background, and only when isDoctor is true.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMan);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // Registers the bean as local field 0 so its property changes reach onFieldChange; passing
        // a new bean replaces the old registration.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((UserInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole bean changed and sets 0x1, which refreshes all four texts; the other
     * known ids set one bit each, and any other id returns false without marking anything.
     * Example: field 20 sets 0x10, which passes only mask 0x111 in the pass, so only nameText is
     * rewritten.
     */
    public final boolean onChangeUserInfo(UserInfoBean UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets setters that run during the pass set
            // bits for the next pass; the copy then gains derived bits locally.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single set of values
        // even if a setter runs meanwhile.
        Boolean isDoctor = mIsDoctor;
        MineViewModel presenter = mPresenter;
        Boolean isMan = mIsMan;
        UserInfoBean userInfo = mUserInfo;
        boolean isDoctorValue;
        int titleVisibility;
        int infoVisibility;
        Drawable isDoctorHeaderDrawable;

        // 0x10e is isDoctor, presenter, isMan or a full rebind.
        if ((dirtyFlags & 0x10eL) != 0) {
            // safeUnbox turns a null isDoctor into false.
            isDoctorValue = ViewDataBinding.safeUnbox(isDoctor);
            if ((dirtyFlags & 0x102L) != 0) {
                if (isDoctorValue) {
                        // These derived bits record which branch of isDoctor was taken; they are
                        // set only on the local copy, so mDirtyFlags is unaffected.
                        dirtyFlags |= 0x400L | 0x4000L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x2000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (isDoctorValue) {
                        // 0x10000 means isDoctor is true, so the head image needs the drawable
                        // that depends on isMan.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                // A doctor sees the info views and the title is hidden; otherwise the reverse. The
                // header background switches between the theme and gray divider drawables in the
                // same way.
                titleVisibility = isDoctorValue ? View.GONE : View.VISIBLE;
                infoVisibility = !isDoctorValue ? View.GONE : View.VISIBLE;
                isDoctorHeaderDrawable = ViewDataBinding.getDrawableFromResource(headerView, isDoctorValue ? R.drawable.bg_divider_theme : R.drawable.bg_divider_gray);
            }
            else {
                // These zeros are not written, because the apply step uses the same 0x102 mask.
                isDoctorHeaderDrawable = null;
                infoVisibility = 0;
                titleVisibility = 0;
            }
        }
        else {
            isDoctorHeaderDrawable = null;
            infoVisibility = 0;
            titleVisibility = 0;
            // This false default is read only under masks that fall inside 0x10e, so it never
            // reaches a view.
            isDoctorValue = false;
        }

        FourthClickListener minePresenterOpenMineInfoAndroidViewView = null;
        SecondClickListener minePresenterOpenSettingsAndroidViewView = null;
        FirstClickListener minePresenterOpenHelpAndroidViewView = null;
        ThirdClickListener minePresenterOnPlaceholderClickAndroidViewView = null;
        // The header listener is refetched under 0x106 because isDoctor also sets whether the
        // header is clickable; the other three listeners depend only on the view model.
        if ((dirtyFlags & 0x106L) != 0) {
                if (presenter != null) {
                    // Creates the cached listener on first use, then points it at the current view
                    // model.
                    minePresenterOpenMineInfoAndroidViewView = (mMinePresenterOpenMineInfoAndroidViewView == null ? (mMinePresenterOpenMineInfoAndroidViewView = new FourthClickListener()) : mMinePresenterOpenMineInfoAndroidViewView).setValue(presenter);
                }
                if ((dirtyFlags & 0x104L) != 0 && presenter != null) {
                    minePresenterOpenSettingsAndroidViewView = (mMinePresenterOpenSettingsAndroidViewView == null ? (mMinePresenterOpenSettingsAndroidViewView = new SecondClickListener()) : mMinePresenterOpenSettingsAndroidViewView).setValue(presenter);
                    minePresenterOpenHelpAndroidViewView = (mMinePresenterOpenHelpAndroidViewView == null ? (mMinePresenterOpenHelpAndroidViewView = new FirstClickListener()) : mMinePresenterOpenHelpAndroidViewView).setValue(presenter);
                    minePresenterOnPlaceholderClickAndroidViewView = (mMinePresenterOnPlaceholderClickAndroidViewView == null ? (mMinePresenterOnPlaceholderClickAndroidViewView = new ThirdClickListener()) : mMinePresenterOnPlaceholderClickAndroidViewView).setValue(presenter);
                }
        }

        String userInfoExclusiveTitle = null;
        String userInfoHospitalName = null;
        String userInfoRealName = null;
        String userInfoDepartmentName = null;
        // Mask 0x1f1 covers a new bean, any of the four watched fields or a full rebind; each
        // getter runs only when its own bit, 0x1 or 0x100 is set.
        if ((dirtyFlags & 0x1f1L) != 0) {
                // A null bean leaves the strings null, and null is then passed to the text
                // setters.
                if ((dirtyFlags & 0x181L) != 0 && userInfo != null) {
                    userInfoExclusiveTitle = userInfo.getExclusiveTitle();
                }
                if ((dirtyFlags & 0x121L) != 0 && userInfo != null) {
                    userInfoHospitalName = userInfo.getHospitalName();
                }
                if ((dirtyFlags & 0x111L) != 0 && userInfo != null) {
                    userInfoRealName = userInfo.getRealName();
                }
                if ((dirtyFlags & 0x141L) != 0 && userInfo != null) {
                    userInfoDepartmentName = userInfo.getDepartmentName();
                }
        }

        // head image background used for a doctor depends on isMan
        Drawable isManDrawable;
        // isMan is read only in passes where isDoctor resolved true. Example: flags 0x8 with
        // isDoctor true gives 0x10a as non-zero, so 0x10000 is set and the man's or woman's
        // drawable is picked.
        long isManDirty = dirtyFlags & 0x10000L;
        if (isManDirty != 0) {
                // A null isMan unboxes to false, which picks the counselor drawable.
                boolean isManValue = ViewDataBinding.safeUnbox(isMan);
                if (isManDirty != 0) {
                        dirtyFlags |= isManValue ? 0x1000L : 0x800L;
                }
                isManDrawable = isManValue ? ViewDataBinding.getDrawableFromResource(headImage, R.drawable.bg_head_doctor)
                        : ViewDataBinding.getDrawableFromResource(headImage, R.drawable.bg_head_counselor);
        }
        else {
                isManDrawable = null;
        }
        // Mask 0x10a is isDoctor, isMan or a full rebind, the inputs the head image background
        // depends on.
        long headImageDirty = dirtyFlags & 0x10aL;
        // If isDoctor is false, one fixed drawable is used whatever isMan is.
        Drawable headImageBackground = headImageDirty != 0
                ? (!isDoctorValue ? ViewDataBinding.getDrawableFromResource(headImage, R.drawable.bg_head_default) : isManDrawable)
                : null;

        // The visibilities and the header background are written together under 0x102, the same
        // mask used to compute them.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setBackground(this.headerView, isDoctorHeaderDrawable);
            this.mboundView1.setVisibility(infoVisibility);
            this.mboundView2.setVisibility(infoVisibility);
            this.hospitalText.setVisibility(infoVisibility);
            this.professionalRoomText.setVisibility(infoVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // setOnClick sets the listener and makes the header clickable only when isDoctor is
            // true.
            ViewBindingAdapter.setOnClick(this.headerView, minePresenterOpenMineInfoAndroidViewView, isDoctorValue);
        }
        if (headImageDirty != 0) {
            ViewBindingAdapter.setBackground(this.headImage, headImageBackground);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null listener here removes the previous handler from these rows.
            this.helpLayout.setOnClickListener(minePresenterOpenHelpAndroidViewView);
            this.rechargeRecordLayout.setOnClickListener(minePresenterOnPlaceholderClickAndroidViewView);
            this.settingsLayout.setOnClickListener(minePresenterOpenSettingsAndroidViewView);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The exclusive title goes through a project adapter rather than plain setText.
            BindingAdapters.setExclusiveTitle(this.mboundView1, userInfoExclusiveTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.hospitalText, userInfoHospitalName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userInfoRealName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.professionalRoomText, userInfoDepartmentName);
        }
    }
    // callback impls
    public static class FirstClickListener implements View.OnClickListener{
        public MineViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise it
         * returns this reused instance.
         */
        public FirstClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Calls the view model set by the latest setValue and passes the clicked view through;
            // this listener is attached to helpLayout.
            this.value.openHelp(arg0); 
        }
    }
    public static class FourthClickListener implements View.OnClickListener{
        public MineViewModel value;
        public FourthClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Attached to the header view, and fires only while the header is clickable.
            this.value.openMineInfo(arg0); 
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        public MineViewModel value;
        public SecondClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Attached to settingsLayout.
            this.value.openSettings(arg0); 
        }
    }
    public static class ThirdClickListener implements View.OnClickListener{
        public MineViewModel value;
        public ThirdClickListener setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            // Attached to rechargeRecordLayout.
            this.value.onPlaceholderClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
