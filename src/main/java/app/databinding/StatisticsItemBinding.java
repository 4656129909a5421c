/*
 * Shows one StatisticsBean's counts in a row of five text views. setStatistics, or setVariable
 * with BR.bean, stores the bean, marks bit 0x1 and asks for a rebind. executeBindings then reads
 * the bean's getters once and writes all five texts. The bean itself is not observed, so changes
 * inside it appear only after another setStatistics or invalidateAll.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.StatisticsBean;

public class StatisticsItemBinding extends StatisticsBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map: all six views, root included, are located by their binding
        // tags in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView totalNumText;
    @NonNull
    public final android.widget.TextView dayNumText;
    @NonNull
    public final android.widget.TextView yearNumText;
    @NonNull
    public final android.widget.TextView monthNumText;
    @NonNull
    public final android.widget.TextView titleText;

    public StatisticsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StatisticsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the binding watches no observable objects, and onFieldChange
        // ignores every call.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalNumText = (android.widget.TextView) bindings[1];
        this.totalNumText.setTag(null);
        this.dayNumText = (android.widget.TextView) bindings[2];
        this.dayNumText.setTag(null);
        this.yearNumText = (android.widget.TextView) bindings[3];
        this.yearNumText.setTag(null);
        this.monthNumText = (android.widget.TextView) bindings[4];
        this.monthNumText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check, so a full refresh rewrites every text even when
                // the bean is unchanged.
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
        // Any id other than BR.bean returns false and leaves the bean as it is.
        if (BR.bean == variableId) {
            setStatistics((StatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable StatisticsBean Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // This bit and the invalidate bit lead to the same single update path; there is no
            // per-field dirty tracking.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setStatistics during the
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String statisticsTitle = null;
        java.lang.String stringValueOfStatisticsTotalNum = null;
        int statisticsDayNum = 0;
        int statisticsTotalNum = 0;
        int statisticsMonthNum = 0;
        com.prilavan.doctor.entity.counselor.StatisticsBean statistics = mStatistics;
        java.lang.String jowlManageStatisticsDayNumStatisticsDayNum = null;
        java.lang.String attendanceRateManageStatisticsMonthNumStatisticsMonthNum = null;
        java.lang.String annualAnnualNumManageStatisticsYearNumStatisticsYearNum = null;
        int statisticsYearNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the ints at 0 and the title null, so the texts become null,
                // "0", and the three formats filled with 0.
                if (statistics != null) {
                        // read statistics.totalNum
                        statisticsTotalNum = statistics.getTotalNum();
                        // read statistics.dayNum
                        statisticsDayNum = statistics.getDayNum();
                        // read statistics.monthNum
                        statisticsMonthNum = statistics.getMonthNum();
                        // read statistics.title
                        statisticsTitle = statistics.getTitle();
                        // read statistics.yearNum
                        statisticsYearNum = statistics.getYearNum();
                }


                // read String.valueOf(statistics.totalNum)
                stringValueOfStatisticsTotalNum = java.lang.String.valueOf(statisticsTotalNum);

                // formatted day, month and year counts
                jowlManageStatisticsDayNumStatisticsDayNum = titleText.getResources().getString(R.string.day_num_format, java.lang.Integer.valueOf(statisticsDayNum));
                // Each format string receives its count boxed as an Integer; for example, a
                // monthNum of 7 is passed as 7 to month_num_format.
                attendanceRateManageStatisticsMonthNumStatisticsMonthNum = monthNumText.getResources().getString(R.string.month_num_format, java.lang.Integer.valueOf(statisticsMonthNum));
                annualAnnualNumManageStatisticsYearNumStatisticsYearNum = yearNumText.getResources().getString(R.string.year_num_format, java.lang.Integer.valueOf(statisticsYearNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are placed by computed value, not by view name: the title goes to
            // totalNumText, the total count to dayNumText, and the day format to titleText. For
            // example, a bean with totalNum 12 and title "A" shows "A" in totalNumText and "12" in
            // dayNumText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumText, statisticsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumText, stringValueOfStatisticsTotalNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearNumText, annualAnnualNumManageStatisticsYearNumStatisticsYearNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthNumText, attendanceRateManageStatisticsMonthNumStatisticsMonthNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jowlManageStatisticsDayNumStatisticsDayNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
        flag mapping end*/
}
