/*
 * Binds a MyInfoBean to the item_my_info layout. It holds that layout's name and phone TextViews
 * and a bindable bean reference, which a subclass sets through setMyInfo. The static inflate
 * methods build the binding by inflating the layout.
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

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.user.MyInfoBean;

public abstract class MyInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Bindable
    public MyInfoBean mMyInfo;

    public MyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName, android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /**
     * Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent
     * can inflate directly.
     */
    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_my_info. The cast succeeds only if the binding
        // created for that layout is a MyInfoBinding.
        return (MyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_info, root, attachToRoot, component);
    }

    public abstract void setMyInfo(@Nullable MyInfoBean myInfo);
}
