package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.entity.counselor.OrderManageBean;

/**
 * Base binding for one order row bound to an OrderManageBean. Only the three bound text views are
 * kept; the divider, the image and the fixed texts are accepted but not stored.
 */
public abstract class OrderManageItemBase extends ViewDataBinding {
    @NonNull
    public final TextView statusDetailText;
    @NonNull
    public final TextView hospitalNameText;
    @NonNull
    public final TextView statusText;
    @Bindable
    public OrderManageBean order;

    public OrderManageItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView imageView, TextView textView, TextView statusText
        , TextView hospitalNameText, TextView textView2, TextView idText, TextView textView3
        , TextView statusDetailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusDetailText = statusDetailText;
        this.hospitalNameText = hospitalNameText;
        this.statusText = statusText;
    }

    public abstract void setOrder(@Nullable OrderManageBean order);
}
