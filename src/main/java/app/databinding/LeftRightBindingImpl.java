/*
 * Concrete binding that connects an AboutLinkPresenter to three rows. setModel stores the model
 * and marks it dirty. executeBindings then copies the model's version text into the left row and
 * sends clicks on the center and right rows to openTestPage and openLink. Two listener objects are
 * kept and only retargeted on each rebind, and a null model clears the text and both click
 * listeners.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import app.mine.viewmodel.AboutLinkPresenter;

import com.prilavan.doctor.R;
import com.prilavan.view.LeftRightLayout;
import com.prilavan.view.appbar.ToolBar;

public class LeftRightBindingImpl extends LeftRightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, to slot 4; the three rows fill slots 1 to 3.
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public LeftRightBindingImpl.LeftClickListener mLeftClickListener;
    public LeftRightBindingImpl.RightClickListener mRightClickListener;
    public long mDirtyFlags = -1;

    public LeftRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LeftRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: center comes from slot 3, left from 1, right
        // from 2 and the toolbar from 4.
        super(bindingComponent, root, 0
            , (LeftRightLayout) bindings[3]
            , (LeftRightLayout) bindings[1]
            , (LeftRightLayout) bindings[2]
            , (ToolBar) bindings[4]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and 0x1 marks a new model. executeBindings tests both
                // through mask 0x3 and rebinds all three rows for either one.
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
        // Only the BR.VM id is accepted; any other id returns false to say no such variable exists
        // here.
        if (BR.VM == variableId) {
            setModel((app.mine.viewmodel.AboutLinkPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.mine.viewmodel.AboutLinkPresenter Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear flags, so
            // a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset together. A change that arrives while binding runs sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVersion = null;
        app.mine.viewmodel.AboutLinkPresenter model = mModel;
        app.databinding.LeftRightBindingImpl.LeftClickListener modelOpenTestPageAndroidViewViewOnClickListener = null;
        app.databinding.LeftRightBindingImpl.RightClickListener modelOpenLinkAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three locals stay null, so the version text is cleared and
                // both click listeners are removed.
                if (model != null) {
                    // read model::openTestPage
                    modelOpenTestPageAndroidViewViewOnClickListener = (((mLeftClickListener == null) ? (mLeftClickListener = new app.databinding.LeftRightBindingImpl.LeftClickListener()) : mLeftClickListener).setValue(model));
                    // read model.version
                    modelVersion = model.version;
                    // read model::openLink
                    modelOpenLinkAndroidViewViewOnClickListener = (((mRightClickListener == null) ? (mRightClickListener = new app.databinding.LeftRightBindingImpl.RightClickListener()) : mRightClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.centerLayout.setOnClickListener(modelOpenTestPageAndroidViewViewOnClickListener);
            this.leftLayout.setRightTxt(modelVersion);
            this.rightLayout.setOnClickListener(modelOpenLinkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LeftClickListener implements android.view.View.OnClickListener{
        public AboutLinkPresenter value;
        public LeftClickListener setValue(AboutLinkPresenter value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTestPage(arg0);
        }
    }
    public static class RightClickListener implements android.view.View.OnClickListener{
        public AboutLinkPresenter value;
        public RightClickListener setValue(AboutLinkPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLink(arg0);
        }
    }
}
