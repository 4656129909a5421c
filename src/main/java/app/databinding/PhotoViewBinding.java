/*
 * Binds a photo screen of toolbar, PhotoView and progress wheel under a ConstraintLayout root. The
 * constructor maps the three views by id into a 4-slot array and passes them to the base. The
 * binding has no variables, so executeBindings only clears the dirty flag and the other methods
 * report or set it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.prilavan.doctor.R;
import com.prilavan.view.ProgressWheel;
import com.prilavan.view.appbar.ToolBar;

public class PhotoViewBinding extends PhotoViewBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Toolbar, photo view and progress wheel take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_0155, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.progress_wheel, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit, so work is pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public PhotoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // The value only needs to be nonzero so hasPendingBindings reports the pass that
            // requestRebind schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id reports true without storing anything, since no variables exist here.
        boolean variableSet = true;

        return variableSet;
    }

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the PhotoView, slot 3 the progress wheel and slot 1 the toolbar, matching the
        // base constructor's order.
        super(bindingComponent, root, 0
                , (PhotoView) bindings[2]
                , (ProgressWheel) bindings[3]
                , (ToolBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after setRootTag has linked this binding to root.
        invalidateAll();
    }

}
