/*
 * Declares a binding whose two kept text views go with two ObservableBoolean toggles. The
 * generated subclass finds the views, passes them to the constructor and implements the two
 * setters that store the toggles.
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

/**
 * Base binding for the counselor main screen: a content frame, a tab bar of four text views and
 * the two texts shown or hidden by the primary and secondary toggles. Only those two texts are
 * kept.
 */
public abstract class ToggleVisibilityBindingImplBase extends ViewDataBinding {
    @NonNull
    public final TextView secondaryTextView;
    @NonNull
    public final TextView primaryTextView;
    /**
     * Both toggles are null until the subclass setters store them, and this class never reads
     * them.
     */
    @Bindable
    public ObservableBoolean mPrimaryToggle;
    @Bindable
    public ObservableBoolean mSecondaryToggle;

    /**
     * ViewDataBinding gets the first three arguments, and the two stored text views are fixed for
     * the binding's life.
     */
    public ToggleVisibilityBindingImplBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout tabLayout, TextView firstTab, TextView secondTab, TextView thirdTab
        , TextView fourthTab, FrameLayout content, View divider, TextView secondaryTextView
        , TextView primaryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryTextView = secondaryTextView;
        this.primaryTextView = primaryTextView;
    }

    public abstract void setPrimaryToggle(@Nullable ObservableBoolean primaryToggle);

    public abstract void setSecondaryToggle(@Nullable ObservableBoolean secondaryToggle);
}
