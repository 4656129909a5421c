/*
 * Abstract base for list screens that keeps the toolbar, title, list, bottom layout and an
 * included search bar binding, all handed in by a generated subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.view.appbar.ToolBar;

public abstract class ListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView titleView;

    @NonNull
    public final SearchBarBinding searchBar;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

  public ListActivityBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SearchBarBinding searchBar,
      LinearLayout layout, RecyclerView recyclerView, ToolBar toolbar,
      TextView titleView, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        // Registers searchBar as a contained binding, so rebind requests it raises are routed
        // through this parent.
        setContainedBinding(this.searchBar);
        this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
        this.bottomLayout = bottomLayout;
  }
}
