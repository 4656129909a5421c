/*
 * Binds one hospital entry, shown as a card with four row layouts, to a HospitalBean set through
 * setHospital. inflate builds a fresh view tree from R.layout.item_counselor_hospital on each
 * call, so every call yields its own binding and views; callers then set the hospital to fill
 * them. The constructor only keeps the card and row views it is handed.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.HospitalBean;

public abstract class HospitalItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    /**
     * The hospital currently shown; null until setHospital stores one.
     */
    @Bindable
    public HospitalBean mHospital;

    /**
     * The first three arguments go to ViewDataBinding; the card and its four rows come already
     * located in the inflated layout.
     */
    public HospitalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, LinearLayout firstLayout, LinearLayout secondLayout,
        LinearLayout thirdLayout, LinearLayout fourthLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

    public abstract void setHospital(@Nullable HospitalBean hospital);

    @NonNull
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the hospital item layout into root, attaching only when attachToRoot is true,
        // and casts the resulting binding to this type.
        return ViewDataBinding.<HospitalItemBinding>inflateInternal(inflater, R.layout.item_counselor_hospital, root, attachToRoot, component);
    }

}
