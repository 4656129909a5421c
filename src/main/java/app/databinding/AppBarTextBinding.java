/*
 * Holds the title text view of an app bar layout as a public field for binding subclasses; the
 * toolbar passed to the constructor is accepted but not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.prilavan.view.appbar.ToolBar;

public abstract class AppBarTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public AppBarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolBar appbar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
