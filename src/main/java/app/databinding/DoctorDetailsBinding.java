/*
 * Holds six text views for the doctor card and one bindable card reference. A subclass casts the
 * mapped views, passes all thirteen in order and implements setDoctorCard.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.view.appbar.ToolBar;

/**
 * Base binding for the doctor details screen, bound to a DoctorCard. The background, arrow,
 * toolbar, content and the three title views are accepted but not kept.
 */
public abstract class DoctorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView specialtyText;
    @NonNull
    public final TextView doctorInfoText;
    @NonNull
    public final TextView exclusiveTitleText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView hospitalText;
    @NonNull
    public final TextView nameText;
    /**
     * Assigned by DoctorDetailsBindingImpl.setDoctorCard, which also flags a rebind;
     * executeBindings reads the card from here.
     */
    @Bindable
    public DoctorCard mDoctorCard;

    /**
     * Thirteen views arrive by position, ten of them TextViews, so the argument order in
     * DoctorDetailsBindingImpl must match this list exactly. A swap compiles but fills the wrong
     * text.
     */
    public DoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, ImageView arrowImage, ToolBar toolBar, TextView departmentTitle
        , TextView specialtyText, TextView doctorInfoText, TextView departmentText
        , TextView hospitalText, TextView exclusiveTitleText, TextView nameText
        , TextView contentText, TextView hospitalTitle, TextView specialtyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialtyText = specialtyText;
        this.doctorInfoText = doctorInfoText;
        this.exclusiveTitleText = exclusiveTitleText;
        this.departmentText = departmentText;
        this.hospitalText = hospitalText;
        this.nameText = nameText;
    }

    public abstract void setDoctorCard(@Nullable DoctorCard doctorCard);
}
