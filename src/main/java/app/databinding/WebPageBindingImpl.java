/*
 * Binds the web page layout, which has no variables or observable fields. mapBindings fills seven
 * view slots from the id table. The constructor passes six of them to WebPageBinding and keeps
 * slot 0 as root2. The dirty flag is set only by invalidateAll and cleared only by
 * executeBindings, which writes nothing to the views.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

@SuppressWarnings("unchecked")
public class WebPageBindingImpl extends WebPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id here names the slot mapBindings puts that view in. For
        // example, R.id.progressBar goes to slot 2, which the constructor passes as the
        // progressBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.titleCenter, 5);
        sViewsWithIds.put(R.id.titleRight, 6);
    }

    /**
     * Holds slot 0, the layout's outer view; the inherited root field holds slot 4.
     */
    @NonNull
    public final ConstraintLayout root2;
    public long mDirtyFlags = -1L;

    public WebPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WebPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (com.prilavan.view.appbar.ToolBar) bindings[1]
                , (com.prilavan.view.NoDoubleClickTextView) bindings[5]
                , (com.prilavan.view.NoDoubleClickTextView) bindings[6]
                , (android.webkit.WebView) bindings[3]
        );
        this.root2 = (ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only between invalidateAll and the next executeBindings, since nothing else
        // changes the flag.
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
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
