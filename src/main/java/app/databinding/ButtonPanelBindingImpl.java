/*
 * Wires the click handlers of a settings button panel to a SettingViewModel. Setting the presenter
 * or invalidating sets dirty bits and requests a rebind. executeBindings then reads and clears
 * those bits and, when either bit is set, attaches three cached listener objects that forward
 * clicks to showLogoutDialog, openAbout and clearCache. A null presenter leaves every listener
 * null, so all three views lose their click handlers.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.R;

import app.mine.viewmodel.SettingViewModel;

public class ButtonPanelBindingImpl extends ButtonPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public SecondActionListener mPresenterClearCacheAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance. It is created on the first bind with a non-null
     * presenter and reused afterwards, with only its target updated.
     */
    public ThirdActionListener mPresenterShowLogoutDialogAndroidViewViewOnClickListener;
    public FirstActionListener mPresenterOpenAboutAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 4);
        sViewsWithIds.put(R.id.spare_layout, 5);
    }

    public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 for the root, 1 for the right layout, 2 for the left, 3 for the
        // confirm button, 4 for the toolbar and 5 for the spare layout, matching the casts in the
        // next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prilavan.view.NoDoubleClickButton) bindings[3]
            , (com.prilavan.view.LeftRightLayout) bindings[2]
            , (com.prilavan.view.LeftRightLayout) bindings[5]
            , (com.prilavan.view.LeftRightLayout) bindings[1]
            , (com.prilavan.view.appbar.ToolBar) bindings[4]
            );
        // mapBindings locates these views by their tags, so once they are mapped the tags are
        // reset to null.
        this.confirmButton.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set means the first executeBindings pass runs the listener block
        // even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing, so a pending 0x1 is dropped; the
                // 0x3 mask in executeBindings reacts to either bit the same way.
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
        // Only BR.VM is handled. Any other id leaves the binding unchanged and returns false.
        if (BR.VM == variableId) {
            setPresenter((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SettingViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: on a fresh binding the flags are 0x2, so they become 0x3, and either bit
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel Presenter = mPresenter;
        ThirdActionListener androidViewViewOnClickListener1 = null;
        FirstActionListener androidViewViewOnClickListener = null;
        SecondActionListener androidViewViewOnClickListener2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter all three listeners stay null, and the setOnClickListener
            // calls below then remove any earlier handlers.
            if(Presenter != null){
                androidViewViewOnClickListener2 = (mPresenterClearCacheAndroidViewViewOnClickListener == null) ? (mPresenterClearCacheAndroidViewViewOnClickListener = new SecondActionListener()) : mPresenterClearCacheAndroidViewViewOnClickListener;
                androidViewViewOnClickListener2 = androidViewViewOnClickListener2.setValue(Presenter);

                androidViewViewOnClickListener1 = (mPresenterShowLogoutDialogAndroidViewViewOnClickListener == null) ? (mPresenterShowLogoutDialogAndroidViewViewOnClickListener = new ThirdActionListener()) : mPresenterShowLogoutDialogAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(Presenter);

                androidViewViewOnClickListener = (mPresenterOpenAboutAndroidViewViewOnClickListener == null) ? (mPresenterOpenAboutAndroidViewViewOnClickListener = new FirstActionListener()) : mPresenterOpenAboutAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(Presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The confirm button goes to showLogoutDialog, the left layout to openAbout and the
            // right layout to clearCache.
            this.confirmButton.setOnClickListener(androidViewViewOnClickListener1);
            this.leftLayout.setOnClickListener(androidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(androidViewViewOnClickListener2);
        }
    }
    // Listener Stub Implementations
    public static class ThirdActionListener implements android.view.View.OnClickListener{
        public SettingViewModel value;
        public ThirdActionListener setValue(SettingViewModel value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener; otherwise it
            // returns itself so it can be assigned in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed through executeBindings,
            // because setValue hands out null for a null target.
            this.value.showLogoutDialog(arg0);
        }
    }
    /**
     * Same pattern as the class above, forwarding to openAbout.
     */
    public static class FirstActionListener implements android.view.View.OnClickListener{
        public SettingViewModel value;
        public FirstActionListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to clearCache.
     */
    public static class SecondActionListener implements android.view.View.OnClickListener{
        public SettingViewModel value;
        public SecondActionListener setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearCache(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
