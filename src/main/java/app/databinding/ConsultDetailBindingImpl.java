/*
 * Binds a consultation screen to a HomeFragment. The fragment's observable welcome and date
 * strings fill two text views, and a click on the message image goes to the fragment's
 * onClickMessage. Setters and field-change callbacks only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and refreshes only the views whose bits are set. The constructor ends with invalidateAll,
 * so the first pass touches every bound view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;

import app.counselor.fragment.HomeFragment;

public class ConsultDetailBindingImpl extends ConsultDetailBindingImplBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the bindings-array index for each view that has no binding expression. Indexes 0 to 3,
     * the root and the three bound views, are not in this table, yet the constructor reads them
     * from the same array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.end, 5);
        viewsWithIds.put(R.id.start, 6);
        viewsWithIds.put(R.id.chat_footer, 7);
        viewsWithIds.put(R.id.second_list, 8);
        viewsWithIds.put(R.id.status_text_01a3, 9);
        viewsWithIds.put(R.id.recycler_view_0103, 10);
    }

    /**
     * Created the first time a non-null fragment is bound and reused afterwards; later passes only
     * re-point it at the current fragment.
     */
    public ConsultDetailClickListener clickListener;

    public ConsultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers every index from 0 to 10 that the table and the other
        // constructor use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    /**
     * Casts each array slot to the view type the base expects; the local field count 2 reserves
     * the two observable slots handled in onFieldChange.
     */
    public ConsultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.view.View) bindings[7]
                , (android.support.constraint.Guideline) bindings[5]
                , (android.support.constraint.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (android.support.v4.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the four views with bindings or the root are cleared; the table's other views keep
        // their tags untouched.
        this.messageImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.dateTextView.setTag(null);
        this.welcomeTextView.setTag(null);
        setRootTag(root);
        // With no fragment set yet, this first pass writes null to both texts and clears the
        // image's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x8 alone already passes every mask in
            // executeBindings, so other pending bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; any set bit, including the initial all-ones
        // value, counts as pending work.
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
        // BR.VM must match the notifyPropertyChanged id in setViewModel.
        if (BR.VM == variableId) {
            // A value of another type throws ClassCastException on this cast; null is accepted and
            // clears the fragment.
            setViewModel((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragment Fragment) {
        // The field is stored before the bit is set, so the rebind reads the new fragment. Bit 0x4
        // passes the masks 0xd, 0xe and 0xc, so a new fragment refreshes both texts and the click
        // listener.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds welcomeText and slot 1 dateText; their bits are 0x1 and 0x2 per the flag
            // comment.
            case 0:
                return markWelcomeTextDirty((ObservableField<String>) object, fieldId);
            case 1:
                return markDateTextDirty((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks 0x1;
     * returning true tells the caller a rebind is needed, and any other id is ignored.
     */
    public final boolean markWelcomeTextDirty(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as markWelcomeTextDirty, but it sets bit 0x2 for the date text.
     */
    public final boolean markDateTextDirty(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentWelcomeTextGet = null;
        java.lang.String fragmentDateTextGet = null;
        ConsultDetailClickListener messageClickListener = null;
        HomeFragment fragment = mFragment;
        android.databinding.ObservableField<java.lang.String> fragmentDateText = null;
        android.databinding.ObservableField<java.lang.String> fragmentWelcomeText = null;

        // 0xf is the union of all four bits; with none set there is nothing to read and the view
        // writes below are skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is welcomeText 0x1, fragment 0x4 and full 0x8 together. Example: a welcome-text
            // change alone gives 0x1, which passes 0xd but fails 0xe and 0xc, so only the welcome
            // text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (fragment != null) {
                    // read fragment.welcomeText
                    fragmentWelcomeText = fragment.welcomeText;
                }
                // Called even with null, so slot 0 stops observing the old fragment's field when
                // the fragment changes or is cleared.
                updateRegistration(0, fragmentWelcomeText);


                if (fragmentWelcomeText != null) {
                    // read fragment.welcomeText.get()
                    fragmentWelcomeTextGet = fragmentWelcomeText.get();
                }
            }
            // 0xe is dateText 0x2, fragment 0x4 and full 0x8 together.
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragment != null) {
                    // read fragment.dateText
                    fragmentDateText = fragment.dateText;
                }
                // Same as slot 0: re-points the observer for slot 1 at the current date field, or
                // drops it when there is none.
                updateRegistration(1, fragmentDateText);


                if (fragmentDateText != null) {
                    // read fragment.dateText.get()
                    fragmentDateTextGet = fragmentDateText.get();
                }
            }
            // 0xc is only the fragment and full bits, so text changes leave the click listener
            // alone.
            if ((dirtyFlags & 0xcL) != 0) {

                if (fragment != null) {

                    if (clickListener == null) {
                        clickListener = new ConsultDetailClickListener();
                    }
                    // The fragment is non-null here, so setPresenter returns the listener itself;
                    // without a fragment messageClickListener stays null and the image loses its
                    // listener below.
                    messageClickListener = clickListener.setPresenter(fragment);
                }
            }
        }
        // Views are written after all reads, each under the same mask that produced its value, so
        // a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.messageImage.setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.dateTextView, fragmentDateTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.welcomeTextView, fragmentWelcomeTextGet);
        }
    }

    /**
     * Click listener that holds the fragment it forwards to; the binding keeps one instance and
     * re-points it.
     */
    public static class ConsultDetailClickListener implements android.view.View.OnClickListener{
        public HomeFragment presenter;

        /**
         * Returns null for a null fragment, so the view gets no listener rather than one that
         * would dereference null in onClick.
         */
        public ConsultDetailClickListener setPresenter(HomeFragment value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // presenter is non-null whenever this runs, since the binding attaches the listener
            // only after setPresenter returned it for a non-null fragment.
            presenter.onClickMessage(arg0);
        }
    }

    // 0x1: fragment.welcomeText, 0x2: fragment.dateText, 0x4: fragment, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
