/*
 * Holds typed references to the views of the item_recommend layout and declares two bindable
 * variables, an edit-mode flag and a DoctorCard, whose abstract setters a subclass implements to
 * push those values into the views. Callers get an instance through inflate, which inflates that
 * layout and returns the matching binding. The constructor only stores the views it is handed, and
 * the view fields are final, so they stay tied to one view tree for the binding's life.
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
import com.prilavan.doctor.entity.chat.DoctorCard;

public abstract class DoctorCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView statusText;
    /**
     * Boxed flag, so it can be null as well as true or false; it holds whatever setEditMode last
     * stored.
     */
    @Bindable
    public Boolean mEditMode;
    /**
     * The card whose data the views show; null until setDoctorCard stores one.
     */
    @Bindable
    public DoctorCard mDoctorCard;

    /**
     * The first three arguments go straight to ViewDataBinding; the views arrive already located
     * inside the inflated layout.
     */
    public DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ImageView iconView, ImageView avatarView, TextView ageText,
        TextView genderText, TextView introText, TextView priceText, TextView tagText,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.ageText = ageText;
        this.genderText = genderText;
        this.introText = introText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.statusText = statusText;
    }

    public abstract void setEditMode(@Nullable Boolean editMode);

    public abstract void setDoctorCard(@Nullable DoctorCard doctorCard);

    @NonNull
    public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which is
        // null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_recommend into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree cast to this type.
        return ViewDataBinding.<DoctorCardBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
    }

}
