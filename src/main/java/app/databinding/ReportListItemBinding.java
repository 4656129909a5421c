/*
 * Declares a report row binding with two kept text views and a bindable ReportListBean. Callers
 * create it through the static inflate methods, which inflate the row layout and cast the result
 * to this type. They then hand it a bean through setReport.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.entity.patient.ReportListBean;

/**
 * Base for a report list row bound to a ReportListBean. Only scoreText and timeText are kept;
 * guideline, row and typeText are dropped.
 */
public abstract class ReportListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * Not read or written in this class, so it stays null until a subclass's setReport stores a
   * bean.
   */
  @Bindable
  public ReportListBean mReportItem;

  /**
   * The first three arguments go to ViewDataBinding, and the two stored views are fixed for the
   * binding's life.
   */
  public ReportListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View row, TextView scoreText, TextView timeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  /**
   * The annotation allows null, so a row can be cleared as well as filled.
   */
  public abstract void setReport(@Nullable ReportListBean Report);

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_patient_report. The cast throws ClassCastException if that layout's
    // binding is not a ReportListItemBinding.
    return (ReportListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patient_report, root, attachToRoot, bindingComponent);
  }
}
