/*
 * Declares the typed view handles and the message setter for an online-message row binding. Its
 * static inflate helpers build a concrete binding from the item layout. Callers inflate through
 * these methods, then pass an OnlineMessageBean to setMessage on the result. The four text fields
 * give direct access to the row's views.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.OnlineMessageBean;

/**
 * Base binding for one online message item; its divider view is accepted but not kept.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    public MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView timeText, TextView contentText
        , TextView nameText, TextView statusText) {
        // Must run before the assignments. The count tells the superclass how many observable
        // slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * The annotation allows null. How a null message shows depends on the implementing binding.
     */
    public abstract void setMessage(@Nullable OnlineMessageBean message);

    /**
     * Uses the default binding component set on DataBindingUtil, so any custom adapters registered
     * there take effect here.
     */
    @NonNull
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component through unchanged to inflateInternal. The three-argument overload calls
     * this one with the default component.
     */
    @Deprecated
    @NonNull
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The number is the layout resource id; if it changes without the ids being rebuilt, the
        // wrong layout is inflated or the cast fails.
        return ViewDataBinding.<MessageItemBindingBase>inflateInternal(inflater, R.layout.item_message_follow_detail, root, attachToRoot, component);
    }
}
