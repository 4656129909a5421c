/*
 * Holds typed references to the four views of a contact list row and inflates that row's layout
 * through the data binding library. The inflated binding is returned cast to this type. Subclasses
 * supply setContact, which receives the row's ContactListBean or null.
 */
package app.databinding;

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

public abstract class ContactItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    /**
     * Stores the view references that the subclass pulls from its mapped bindings array. The count
     * tells the base how many observable field slots it may register.
     */
    public ContactItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , TextView messageView
        , TextView nameView
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.messageView = messageView;
        this.nameView = nameView;
        this.timeView = timeView;
    }
    public abstract void setContact(@Nullable ContactListBean contact);

    @NonNull
    public static ContactItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContactItemBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_consult_dtc extends this class.
        // attachToRoot decides whether the row is added to root.
        return (ContactItemBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_consult_dtc, root, attachToRoot, bindingComponent);
    }
}
