/*
 * Exposes the progress bar, toolbar and web view of a web page layout as final fields that a
 * concrete binding fills through the constructor. It declares no variables, so it only saves id
 * lookups.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prilavan.view.appbar.ToolBar;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final WebView webView;

  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolBar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.webView = webView;
  }
}
