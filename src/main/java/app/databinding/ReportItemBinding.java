/*
 * Declares the views of a report list item and the ReportListBean variable it binds, and inflates
 * the item_report layout into a binding of this type. The three-argument inflate uses the app's
 * default binding component, while the four-argument form takes one explicitly and performs the
 * inflation.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.ReportListBean;

public abstract class ReportItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final LinearLayout headerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public ReportListBean mReport;

    public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerView
        , LinearLayout headerView
        , LinearLayout mainLayout
        , TextView titleView
        , View divisionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.headerView = headerView;
        this.titleView = titleView;
    }
    public abstract void setReport(@Nullable ReportListBean report);

    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the component when no default has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_report being a data binding layout whose binding is a
        // ReportItemBinding, since inflateInternal is declared to return a plain ViewDataBinding.
        return (ReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, root, attachToRoot, bindingComponent);
    }
}
