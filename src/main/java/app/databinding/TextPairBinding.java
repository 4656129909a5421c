/*
 * Gives a title text view and a subtitle text view to binding subclasses, and inflates the
 * item_cheme layout into one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;

/**
 * Base binding for the item_cheme layout with a title and subtitle view.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Subtitle comes before title in the parameter list; subclasses depend on this order.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Uses the app-wide default binding component from DataBindingUtil and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout with the given parent and attach flag and returns its
     * binding, which is cast here.
     */
    @Deprecated
    @NonNull
    public static TextPairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while item_cheme is a data binding layout mapped to this class.
        return (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cheme, root, attachToRoot, bindingComponent);
    }
}
