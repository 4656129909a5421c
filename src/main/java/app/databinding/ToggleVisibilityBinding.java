/*
 * Declares the text views and the bindable toggle state of a layout that shows or hides text by a
 * boolean, leaving setToggleState to subclasses. The constructor passes the root and slot count to
 * ViewDataBinding and keeps four text views, exposing fourthTextView under the name tvVisible.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ToggleVisibilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView tvVisible;
    @Bindable
    public ObservableBoolean toggleState;

    public ToggleVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout content
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            , FrameLayout myFrameView
            , View myView
            , TextView fourthTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        // The parameter named fourthTextView is stored as tvVisible, so code must use that field
        // name.
        this.tvVisible = fourthTextView;
    }

    /**
     * Nullable per the annotation, so null is a valid value.
     */
    public abstract void setToggleState(@Nullable ObservableBoolean ToggleState);
}
