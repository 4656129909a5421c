/*
 * Abstract binding for a layout with a toolbar above a RecyclerView. The subclass constructor
 * passes in the views it found, and this class keeps the list and the toolbar as non-null final
 * fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.view.appbar.ToolBar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBar toolBar;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, RecyclerView recyclerView, ToolBar toolBar, TextView txtLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

}
