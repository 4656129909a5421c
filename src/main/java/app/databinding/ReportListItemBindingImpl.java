/*
 * Fills a report list item from a ReportListBean. The score goes to one text view, formatted
 * through a string resource, and also selects that view's background; the check time goes through
 * a time-formatting binding adapter to a second view. The item observes no fields, so it changes
 * only when setReport or invalidateAll sets bits and executeBindings runs. A null report gives
 * score 0 and a null check time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.prilavan.doctor.R;

public class ReportListItemBindingImpl extends ReportListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Guideline, row and title views at indexes 3 to 5 have no expressions; 1 and 2 are the score
     * and time views and 0 the card root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.guideline, 3);
        viewsWithIds.put(R.id.row, 4);
        viewsWithIds.put(R.id.title_text_01c5, 5);
    }

    /**
     * Card root taken from bindings[0]; the super call does not receive it.
     */
    @NonNull
    public final CardView rootLayout;

    public ReportListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ReportListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the item refreshes only through setReport or invalidateAll.
        super(bindingComponent, root, 0
                , (android.support.constraint.Guideline) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask, so the first pass writes both views even without a report.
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
        // BR.bean must match the notifyPropertyChanged id in setReport.
        if (BR.bean == variableId) {
            // A value of another type throws ClassCastException on the cast; null clears the
            // report.
            setReport((com.prilavan.doctor.entity.patient.ReportListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReport(@Nullable com.prilavan.doctor.entity.patient.ReportListBean ReportItem) {
        this.mReportItem = ReportItem;
        synchronized (this) {
            // 0x1 passes 0x3, so a new report rewrites the score text, its background and the
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so a setReport during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float reportItemScore = 0f;
        java.lang.String reportItemCheckTime = null;
        java.lang.String scoreString = null;
        android.content.res.Resources scoreResources = null;
        com.prilavan.doctor.entity.patient.ReportListBean reportItem = mReportItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a report the defaults stay: score 0f and a null check time are still
                // passed on to the views.
                if (reportItem != null) {
                    // read reportItem.score
                    reportItemScore = reportItem.getScore();
                    // read reportItem.checkTime
                    reportItemCheckTime = reportItem.getCheckTime();
                }


                // Resources come from the score view; the float score is the format argument.
                scoreResources = scoreText.getResources();
                scoreString = scoreResources.getString(R.string.score_format, reportItemScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background and text use the same score; the time text is produced by formatTime from
            // the raw check-time string.
            app.adapters.BindingAdapters.setTransferBackground(this.scoreText, reportItemScore);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            app.adapters.BindingAdapters.formatTime(this.timeText, reportItemCheckTime);
        }
    }

    // 0x1: reportItem, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
