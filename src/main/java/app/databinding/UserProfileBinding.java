package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mine.viewmodel.MineViewModel;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.view.LeftRightLayout;

/**
 * Base binding for the user profile layout with four bound variables; the two Booleans are boxed,
 * so each may be null.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    @Bindable
    public UserInfoBean mUserInfo;
    @Bindable
    public MineViewModel mPresenter;
    @Bindable
    public Boolean mShowPhone;
    @Bindable
    public Boolean mShowEmail;

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LeftRightLayout mineInfoLayout;
    @NonNull
    public final LeftRightLayout rechargeRecordLayout;
    @NonNull
    public final LeftRightLayout settingsLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView professionalRoomText;

    @NonNull
    public final TextView titleText;


    /**
     * leftGuideline is accepted to match the caller's argument list but no field keeps it.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , View divider, ImageView avatarImage, Guideline leftGuideline
                                    , LeftRightLayout nameLayout, LeftRightLayout phoneLayout
            , LeftRightLayout addressLayout,
                                    TextView nameText, TextView phoneText, TextView addressText,
                                    TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headImage = avatarImage;
        this.mineInfoLayout = nameLayout;
        this.rechargeRecordLayout = phoneLayout;
        this.settingsLayout = addressLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.professionalRoomText = addressText;
        this.titleText = remarkText;
    }

    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    public abstract void setSettings(@Nullable MineViewModel settings);

    /**
     * Taking a Boolean rather than a boolean lets callers clear the value with null.
     */
    public abstract void setShowPhone(@Nullable Boolean showPhone);

    public abstract void setShowEmail(@Nullable Boolean showEmail);
}
