/*
 * Gives a high-risk search screen typed fields for its empty-state view, search box, list,
 * pull-to-refresh container and cancel button, plus a bindable HighRiskSearchActivity. A concrete
 * subclass finds the views, hands them to this constructor and implements setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class HighRiskSearchBindingImplBase extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelButton;

  @Bindable
  public HighRiskSearchActivity mActivity;

  public HighRiskSearchBindingImplBase(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, EditText searchEdit,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolBar toolBar,
      TextView cancelButton) {
    // The base class keeps the root and the observable field count. The view fields are set only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.cancelButton = cancelButton;
  }

  public abstract void setActivity(
      @Nullable com.prilavan.doctor.module.doctor.ui.HighRiskSearchActivity Activity);
}
