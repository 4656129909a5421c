package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView extraButton;

  /**
   * buttonImage comes before cancelText in the parameters, so subclasses must pass them in that
   * order.
   */
  public SearchBarBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText searchText, ImageView buttonImage,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = searchText;
    this.extraButton = buttonImage;
    this.sendButton = cancelText;
  }
}
