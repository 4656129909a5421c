/*
 * Binding base for a layout of one ImageView and three TextViews. The constructor receives those
 * views but stores none of them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ImageTextViewsBinding extends ViewDataBinding {

    public ImageTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView textView, android.widget.TextView textView2
        , android.widget.TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
