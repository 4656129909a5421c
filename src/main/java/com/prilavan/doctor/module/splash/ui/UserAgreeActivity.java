/*
 * Shows the user agreement, opens its text in a web screen and then moves on to login. The
 * layout's checkbox writes isAgreeChecked, and a callback copies that value into isAgreeEnabled,
 * which gates the login button.
 */
package com.prilavan.doctor.module.splash.ui;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.module.login.ui.LoginActivity;

import app.databinding.UserAgreeBinding;

/**
 * 用户协议: the app's first screen. Login is enabled only once the agreement box is ticked.
 */
public class UserAgreeActivity extends BaseActivity<UserAgreeBinding> {
    public ObservableBoolean isAgreeChecked = new ObservableBoolean(false);
    public ObservableBoolean isAgreeEnabled = new ObservableBoolean(false);

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agree;
    }

    @Override
    public void initView() {
        // Hands this activity to the layout, so its bindings can reach both observables and the
        // two click handlers.
        binding.setActivity(this);
        isAgreeChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change of the checked state, so unticking the box disables login
                // again.
                isAgreeEnabled.set(isAgreeChecked.get());
            }
        });
    }

    public void toAgreement(View view) {
        BaseWebActivity.start(this, "http://web.example/web/H5/agreement.html", "用户协议", false);
    }

    public void toLogin(View view) {
        LoginActivity.start(this);
        // Closes this screen, so going back from login does not return to the agreement.
        finish();
    }
}
