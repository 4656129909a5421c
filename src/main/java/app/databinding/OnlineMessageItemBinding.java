/*
 * Abstract binding for the online-message list item, holding an image view and a text view and
 * taking an OnlineMessageBean through setMessage. The static inflate methods build an instance
 * from the item_message_online layout, using either the default binding component or one passed
 * in.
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

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.OnlineMessageBean;

public abstract class OnlineMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;

  public OnlineMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView imageView1, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The imageView field is set from the imageView1 argument.
    this.imageView = imageView1;
    this.textView = textView;
  }

  public abstract void setMessage(@Nullable OnlineMessageBean message);

  @NonNull
  public static OnlineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((OnlineMessageItemBinding)(ViewDataBinding.<OnlineMessageItemBinding>inflateInternal(inflater, R.layout.item_message_online, root, attachToRoot, component)));
  }
}
