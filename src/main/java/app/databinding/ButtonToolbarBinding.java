/*
 * Abstract binding for a layout holding a toolbar, a linear container and a button. Each view is a
 * non-null final field that the subclass constructor fills.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavan.view.NoDoubleClickButton;
import com.prilavan.view.appbar.ToolBar;

public abstract class ButtonToolbarBinding extends ViewDataBinding {

  @NonNull
  public final NoDoubleClickButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolBar toolBar;

  public ButtonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickButton button, LinearLayout empty, ToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // The container field is set from the constructor argument named empty.
    this.container = empty;
    this.toolBar = toolBar;
  }

}
