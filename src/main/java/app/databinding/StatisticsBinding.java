/*
 * Declares a binding for the item_statistics layout that holds no view references, only a bindable
 * statistics bean set through setStatistics. The shorter inflate overload fills in the default
 * binding component and delegates to the deprecated one.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.StatisticsBean;

public abstract class StatisticsBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public StatisticsBean mStatistics;
    public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStatistics(@Nullable StatisticsBean Statistics);
    @NonNull
    public static StatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_statistics producing a subclass of this binding; any other
        // binding class would throw ClassCastException here.
        return (StatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, bindingComponent);
    }
}
