/*
 * Keeps a help row's title in step with the bean it is given. setHelpBean stores the bean, marks
 * flag 0x1 and requests a rebind, and invalidateAll marks flag 0x2. executeBindings takes and
 * clears the flags under the lock. If either flag was set, it reads the question from the current
 * bean and passes it to titleText through TextViewBindingAdapter. The arrow image gets no binding,
 * and no observable field is registered.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.entity.common.HelpListBean;
import com.prilavan.doctorconsultation.R;

/**
 * Binds one help list row: titleText shows the question of helpBean.
 */
public class HelpListItemBindingImpl extends HelpListItemBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // next_image, in slot 2, has an id but no expression. Slot 0 is the root and slot 1 the
        // title.
        sViewsWithIds.put(R.id.next_image, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public HelpListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the highest index the other constructor reads, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HelpListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Only setHelpBean or invalidateAll
        // refresh the row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The title is the only bound view besides the root, so it is the only child whose layout
        // tag is cleared.
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this alone forces the
                // title to be rebound.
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
        // 4 is the variable id for helpBean. Any other id is reported as not set.
        if (BR.bean == variableId) {
            setHelpBean((HelpListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpBean(@Nullable HelpListBean HelpBean) {
        // Stored before the flag is set, so a pass started by this call reads the new bean.
        this.mHelpBean = HelpBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bean variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing watched, field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setHelpBean or invalidateAll racing with
            // this pass leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpBeanQuestion = null;
        // Read once into a local, so the whole pass uses one bean even if setHelpBean runs
        // meanwhile.
        com.prilavan.doctor.entity.common.HelpListBean helpBean = mHelpBean;

        // Mask 0x3 covers the bean flag and the full invalidate. For example, after setHelpBean
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the question is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the question null, and the title text is set to null.
                if (helpBean != null) {
                        // read helpBean.question
                        helpBeanQuestion = helpBean.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // leaves the view alone when the content is the same, so a repeated pass with an
            // unchanged question does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, helpBeanQuestion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpBean
        flag 1 (0x2L): null
        flag mapping end*/
}
