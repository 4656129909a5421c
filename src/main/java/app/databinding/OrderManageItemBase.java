/*
 * Holds the typed view handles and the order variable for an order-management row binding. A
 * subclass passes the views in binding-array order and implements setOrder to feed an
 * OrderManageBean to the row.
 */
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
 * Base binding for one order row bound to an OrderManageBean. The three bound text views are kept,
 * and the user name, doctor name and time texts that the adapter fills; the divider, the image and
 * the fixed label are accepted but not stored.
 */
public abstract class OrderManageItemBase extends ViewDataBinding {
    @NonNull
    public final TextView statusDetailText;
    @NonNull
    public final TextView hospitalNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView doctorNameText;
    @NonNull
    public final TextView timeText;
    /**
     * Public and not final. Nothing in this class assigns it.
     */
    @Bindable
    public OrderManageBean order;

    public OrderManageItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView imageView, TextView textView, TextView statusText
        , TextView hospitalNameText, TextView textView2, TextView idText, TextView textView3
        , TextView statusDetailText) {
        // _localFieldCount tells the superclass how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusDetailText = statusDetailText;
        this.hospitalNameText = hospitalNameText;
        this.statusText = statusText;
        // These three fields take parameters with other names: textView2 goes to userNameText,
        // idText to doctorNameText and textView3 to timeText. Any change to the parameter order
        // must keep this mapping.
        this.userNameText = textView2;
        this.doctorNameText = idText;
        this.timeText = textView3;
    }

    public abstract void setOrder(@Nullable OrderManageBean order);
}
