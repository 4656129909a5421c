/*
 * Declares the abstract data binding for a settings button panel. It keeps direct references to
 * the confirm button and to the left and right layouts, plus a bindable SettingViewModel field
 * that a concrete subclass fills through setPresenter.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.mine.viewmodel.SettingViewModel;
import com.prilavan.view.LeftRightLayout;
import com.prilavan.view.NoDoubleClickButton;
import com.prilavan.view.appbar.ToolBar;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @Bindable
    public SettingViewModel mPresenter;

    @NonNull
    public final NoDoubleClickButton confirmButton;
    @NonNull
    public final LeftRightLayout leftLayout;
    @NonNull
    public final LeftRightLayout rightLayout;

    /**
     * The subclass passes the views by position. Only the three view fields are stored; the spare
     * layout and the toolbar are taken but not kept.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickButton confirmButton, LeftRightLayout leftLayout, LeftRightLayout spareLayout
        , LeftRightLayout rightLayout, ToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setPresenter(@Nullable SettingViewModel presenter);
}
