/*
 * Abstract base for a message footer binding that holds an icon, a time text and a status text;
 * the message setter is left to the generated subclass. Both inflate overloads end in
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.entity.common.OnlineMessageBean;

public abstract class MessageBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  public MessageBottomBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView, ImageView iconView,
      TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setMessage(@Nullable OnlineMessageBean message);

  @NonNull
  public static MessageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the item_message_transfer_detail layout; the cast throws ClassCastException if the
    // binding generated for that layout is not a MessageBottomBinding.
    return (MessageBottomBinding) ViewDataBinding.inflateInternal(inflater, com.prilavan.doctor.R.layout.item_message_transfer_detail, root, attachToRoot, component);
  }
}
