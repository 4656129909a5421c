/*
 * Holds the views of a transfer message item as public fields and inflates that layout into a
 * binding. Subclasses pass every view through the constructor and supply setMessage, which takes
 * the message bean to show. The two inflate overloads differ only in where the binding component
 * comes from.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.TransferMessageBean;
import com.prilavan.view.NoDoubleClickTextView;

/**
 * Base binding for the item_message_transfer layout; the content layout view is taken but not kept as a
 * field.
 */
public abstract class TransferMessageBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickTextView actionText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final NoDoubleClickTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipText;

    /**
     * Subclasses must pass the views in this exact order, with the content layout first and the
     * root layout second; the root layout is kept in the rootLayout field.
     */
    public TransferMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentLayout
        , ConstraintLayout rootLayout
        , NoDoubleClickTextView actionText
        , TextView amountText
        , TextView contentText
        , TextView extraText
        , TextView timeText
        , NoDoubleClickTextView nameText
        , TextView statusText
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.amountText = amountText;
        this.contentText = contentText;
        this.extraText = extraText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.tipText = tipText;
    }
    /**
     * Falls back to DataBindingUtil's default component and calls the four-argument inflate.
     */
    @NonNull
    public static TransferMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing attachToRoot true adds the inflated view to the given parent; a null parent inflates
     * a detached view.
     */
    @Deprecated
    @NonNull
    public static TransferMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while item_message_transfer is a data binding layout mapped to this
        // class.
        return (TransferMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_transfer, root, attachToRoot, bindingComponent);
    }
    /**
     * The annotation allows a null message; each subclass decides what the views show for it.
     */
    public abstract void setMessage(@Nullable TransferMessageBean Message);

}
