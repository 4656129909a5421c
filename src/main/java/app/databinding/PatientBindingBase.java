/*
 * Holds final references to the patient screen's header texts, action buttons, icons and report
 * list, together with the activity variable that a generated subclass binds. The subclass maps the
 * layout and passes each view in. This base only stores what it is given, and the subclass decides
 * which bindings slot feeds each parameter. The parameter order here and the casts there must
 * therefore change together.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.module.counselor.ui.PatientInfoActivity;
import com.prilavan.view.EmptyLayout;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for the patient info screen: the patient header, the call, chat and silent
 * actions and the report list. The third action row and its icon are accepted but not kept.
 */
public abstract class PatientBindingBase extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ImageView phoneIcon;
    /**
     * Typed as a plain View, unlike the other icons, so callers get only View methods without a
     * cast.
     */
    @NonNull
    public final View wechatIcon;
    @NonNull
    public final ImageView diagnoseIcon;
    @NonNull
    public final LinearLayout callButton;
    @NonNull
    public final LinearLayout chatButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolBar titleBar;
    @NonNull
    public final TextView silentButton;
    @NonNull
    public final TextView patientAgeText;
    @NonNull
    public final TextView patientGenderText;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final TextView patientNameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView wechatText;
    @Bindable
    public PatientInfoActivity mActivity;

    /**
     * Every argument is stored as given; nothing here checks for null.
     */
    public PatientBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLayout emptyLayout, ImageView phoneIcon, View wechatIcon, ImageView diagnoseIcon
        , View silentIcon, LinearLayout callButton, LinearLayout chatButton
        , LinearLayout silentLayout, RecyclerView recyclerView, ToolBar titleBar
        , TextView silentButton, TextView patientAgeText, TextView patientGenderText
        , TextView idCardText, TextView patientNameText, TextView phoneText, TextView wechatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.phoneIcon = phoneIcon;
        this.wechatIcon = wechatIcon;
        this.diagnoseIcon = diagnoseIcon;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.silentButton = silentButton;
        this.patientAgeText = patientAgeText;
        this.patientGenderText = patientGenderText;
        this.idCardText = idCardText;
        this.patientNameText = patientNameText;
        this.phoneText = phoneText;
        this.wechatText = wechatText;
    }

    /**
     * Left to the generated subclass, since this class holds no binding logic of its own.
     */
    public abstract void setActivity(@Nullable PatientInfoActivity activity);
}
