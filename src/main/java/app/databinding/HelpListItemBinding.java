/*
 * Declares the binding for the help list item layout. It exposes the title TextView and a bindable
 * help bean, which concrete subclasses set through setHelpBean. Both inflate overloads end in
 * inflateInternal with the item_help layout; the shorter one only supplies the default binding
 * component.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.HelpListBean;

public abstract class HelpListItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public HelpListBean mHelpBean;
    @NonNull
    public final TextView titleText;
    public HelpListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setHelpBean(@Nullable HelpListBean HelpBean);
    @NonNull
    public static HelpListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HelpListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the item_help layout's binding class extends this one; otherwise
        // it throws ClassCastException.
        return (HelpListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help, root, attachToRoot, bindingComponent);
    }
}
