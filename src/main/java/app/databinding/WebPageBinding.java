/*
 * Abstract binding for a web page screen. It keeps a container layout, a progress bar, the
 * toolbar, left and right buttons and the WebView as final fields, each assigned once in the
 * constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.prilavan.view.NoDoubleClickTextView;
import com.prilavan.view.appbar.ToolBar;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final NoDoubleClickTextView leftButton;
    @NonNull
    public final NoDoubleClickTextView rightButton;
    @NonNull
    public final WebView webView;

    /**
     * Each argument is stored in the field of the same name; the concrete binding decides which
     * view slot feeds which argument.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ProgressBar progressBar
        , ToolBar toolBar
        , NoDoubleClickTextView leftButton
        , NoDoubleClickTextView rightButton
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.webView = webView;
    }
}
