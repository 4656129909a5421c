/*
 * Binds one report row. setReport stores the bean and marks it dirty, and executeBindings later
 * copies the location, a formatted score and a score-based background into the views. All pending
 * state lives in mDirtyFlags under the object's lock: setters and invalidateAll only set bits and
 * request a rebind, while executeBindings takes the bits and clears them in one step. Any set bit
 * rewrites all three views, since there is no partial update.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.ReportListBean;

/**
 * Binding for a report list item; it fills location and score text from one ReportListBean and
 * tints the score view by its value.
 */
public class ReportItemBindingImpl extends ReportItemBinding  {

    /**
     * There are no included layouts, so mapBindings finds every view through the tags and the id
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; slots 0 to 2 are the root and the two
        // tagged text views, so these start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.view04, 6);
        sViewsWithIds.put(R.id.header_view, 7);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView scoreText;

    public ReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all: three tagged views plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 2 hold the tagged card and the two text views kept here. Slots 3 to 7 come from
     * the id table and go to the superclass in its own argument order, which is not slot order.
     * The 0 tells the superclass there are no observed local fields.
     */
    public ReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Each tagged view's tag is cleared once the view has been taken, so the binding tags do
        // not stay on the views.
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.locationText = (android.widget.TextView) bindings[1];
        this.locationText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        // Ties the root view to this binding, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything"; together with 0x1 for the report it makes the
                // 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts, so this is true from construction until the first executeBindings
     * clears the flags.
     */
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
        // Variable id 4 is the report; any other id is refused so the caller can try another
        // binding.
        if (BR.bean == variableId) {
            setReport((ReportListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is set, so a pass started by the rebind request always
     * reads the new bean. A null bean is accepted.
     */
    @Override
    public void setReport(@Nullable ReportListBean Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notify call carries the same id 4 that setVariable accepts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observed field is ever registered, so no change can arrive here and it always reports
     * none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after setReport only bit 0x1 is set, and 0x1 & 0x3 is 1, so location,
        // background and score text are all rewritten. After invalidateAll, bit 0x2 gives the same
        // result.
        long dirtyFlags = 0;
        float score = 0;
        // The flags are read and cleared under the lock so a change that arrives during binding
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportListBean Report = mReport;
        String locString = null;
        String scoreTextJavaLangStringR0StringFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null report, score stays 0 and location stays null, so the views are still
            // set, to empty text and a zero score.
            if (Report != null) {
                // read Report.score
                score = Report.getScore();
                // read Report.loc
                locString = Report.getLoc();
            }
            // The score is formatted from a string resource even when the report is null, so the
            // text shows the format applied to 0.
            scoreTextJavaLangStringR0StringFormat = scoreText.getResources().getString(R.string.score_format, score);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locString);
            // The background is chosen from the raw score before the formatted text is set. Both
            // use the same score, which is 0 for a null report.
            BindingAdapters.setTransferBackground(this.scoreText, score);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextJavaLangStringR0StringFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
