/*
 * Declares a contact row's views and its bindable contact. It creates the row by inflating a fixed
 * layout whose generated binding must extend this class.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;

/**
 * Base binding for a contact row, inflated through inflate.
 */
public abstract class ContactItemBindingImplBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView ageView;
    @NonNull
    public final TextView genderView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView extraView;
    /**
     * The constructor never sets this field, so it is null until assigned elsewhere.
     */
    @Bindable
    public ContactListBean mContact;

    /**
     * mainLayout is typed ImageView and is dropped after the call, so only six of the seven views
     * are kept.
     */
    public ContactItemBindingImplBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , ImageView mainLayout
        , TextView ageView
        , TextView genderView
        , TextView nameView
        , TextView infoView
        , TextView extraView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ageView = ageView;
        this.genderView = genderView;
        this.nameView = nameView;
        this.infoView = infoView;
        this.extraView = extraView;
    }
    /**
     * Null is allowed; the subclass decides how the contact reaches the views.
     */
    public abstract void setContact(@Nullable ContactListBean contact);

    /**
     * With a null parent the row cannot be attached, so attachToRoot has an effect only when root
     * is given.
     */
    @NonNull
    public static ContactItemBindingImplBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal returns a general binding. The cast succeeds only when the binding made for
     * that layout is a subtype of this class; otherwise it throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ContactItemBindingImplBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id is a fixed number, so it must stay in step with the layout it
        // names.
        return (ContactItemBindingImplBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_dtp, root, attachToRoot, bindingComponent);
    }
}
