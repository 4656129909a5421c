/*
 * Declares the abstract binding for a user profile screen. It holds the header, the avatar, three
 * navigation layouts and four text views, plus four bindable values: user info, a MineViewModel
 * and two Booleans. A concrete subclass sets these values through the abstract setters, and the
 * constructor stores the views passed to it by position.
 */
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

public abstract class UserProfileBinding extends ViewDataBinding {

    @Bindable
    public UserInfoBean mUserInfo;
    @Bindable
    public MineViewModel mPresenter;
    /**
     * Boxed Booleans allow null, so any expression reading these fields must handle an unset state
     * besides true and false.
     */
    @Bindable
    public Boolean mIsDoctor;
    @Bindable
    public Boolean mIsMan;

    @NonNull
    public final View headerView;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LeftRightLayout helpLayout;
    @NonNull
    public final LeftRightLayout rechargeRecordLayout;
    @NonNull
    public final LeftRightLayout settingsLayout;
    @NonNull
    public final TextView hospitalText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView professionalRoomText;

    @NonNull
    public final TextView titleText;


    /**
     * Arguments arrive by position. The Guideline is accepted but not stored; every other view
     * goes into its same-named field.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , View headerView, ImageView headImage, Guideline leftGuideline
                                    , LeftRightLayout helpLayout, LeftRightLayout rechargeRecordLayout
            , LeftRightLayout settingsLayout,
                                    TextView hospitalText, TextView nameText, TextView professionalRoomText,
                                    TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.headImage = headImage;
        this.helpLayout = helpLayout;
        this.rechargeRecordLayout = rechargeRecordLayout;
        this.settingsLayout = settingsLayout;
        this.hospitalText = hospitalText;
        this.nameText = nameText;
        this.professionalRoomText = professionalRoomText;
        this.titleText = titleText;
    }

    /**
     * Null is accepted, so the layout must cope with a missing user.
     */
    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    /**
     * The parameter has the same type as the mPresenter field, but which field it updates is
     * decided by the subclass.
     */
    public abstract void setSettings(@Nullable MineViewModel settings);

    /**
     * These setters take nullable Booleans, so they can leave the matching field null.
     */
    public abstract void setIsDoctor(@Nullable Boolean isDoctor);

    public abstract void setIsMan(@Nullable Boolean isMan);
}
