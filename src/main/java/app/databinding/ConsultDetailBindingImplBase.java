/*
 * Holds typed references to the views of a consult-detail layout, so callers reach them without
 * looking them up by id, plus a bindable HomeFragment field. A concrete subclass finds the views,
 * passes them to this constructor and implements setViewModel.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.counselor.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ConsultDetailBindingImplBase extends ViewDataBinding {
  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final RecyclerView hospitalRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView welcomeTextView;

  @Bindable
  public HomeFragment mFragment;

  public ConsultDetailBindingImplBase(Object _bindingComponent, View _root, int _localFieldCount,
      View chatFooter, Guideline end, Guideline start, ImageView messageImage,
      RecyclerView newsRecyclerView, RecyclerView hospitalRecyclerView, SmartRefreshLayout refreshLayout,
      NestedScrollView statusLayout, TextView statusText, TextView dateTextView,
      TextView welcomeTextView) {
    // The base ViewDataBinding keeps the root view and the count of observable fields that
    // subclasses register. The view fields below are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageImage = messageImage;
    this.newsRecyclerView = newsRecyclerView;
    this.hospitalRecyclerView = hospitalRecyclerView;
    this.refreshLayout = refreshLayout;
    this.dateTextView = dateTextView;
    this.welcomeTextView = welcomeTextView;
  }

  /**
   * Subclasses decide how the fragment is stored. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable HomeFragment ViewModel);
}
