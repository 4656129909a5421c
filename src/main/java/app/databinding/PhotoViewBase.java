/*
 * Holds non-null references to a zoomable PhotoView, a ProgressWheel and a toolbar for a photo
 * viewing layout; the subclass constructor assigns them once, and the class adds no data
 * variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.prilavan.view.ProgressWheel;
import com.prilavan.view.appbar.ToolBar;

public abstract class PhotoViewBase extends ViewDataBinding {
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final ToolBar toolbar;
    /**
     * Receives views taken from the subclass's mapped bindings array and the number of observable
     * field slots.
     */
    public PhotoViewBase(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView photoView
        , ProgressWheel progressWheel
        , ToolBar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.progressWheel = progressWheel;
        this.toolbar = toolbar;
    }
}
