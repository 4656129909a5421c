/*
 * Abstract binding for a layout with left, center and right LeftRightLayout rows and a toolbar. It
 * holds an AboutLinkPresenter model, which the subclass applies to those rows after setModel.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.mine.viewmodel.AboutLinkPresenter;

import com.prilavan.view.LeftRightLayout;
import com.prilavan.view.appbar.ToolBar;

public abstract class LeftRightBinding extends ViewDataBinding {

  @NonNull
  public final LeftRightLayout centerLayout;

  @NonNull
  public final LeftRightLayout leftLayout;

  @NonNull
  public final LeftRightLayout rightLayout;

  @Bindable
  public AboutLinkPresenter mModel;

  public LeftRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftRightLayout centerLayout, LeftRightLayout leftLayout,
      LeftRightLayout rightLayout, ToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setModel(@Nullable AboutLinkPresenter model);

}
