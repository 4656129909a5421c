package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class EditTextBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the single bound EditText view.
    this.editText = editText;
  }

}
