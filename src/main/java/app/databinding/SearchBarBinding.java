/*
 * Abstract base for an input bar binding that keeps an edit field, a send button and an extra
 * button, stored as the generated subclass's constructor passes them.
 */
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
   * extraButton comes before sendButton in the parameters, so subclasses must pass them in that
   * order.
   */
  public SearchBarBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EditText inputText, ImageView extraButton,
      TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so a binding never switches to other views.
    this.inputText = inputText;
    this.extraButton = extraButton;
    this.sendButton = sendButton;
  }
}
