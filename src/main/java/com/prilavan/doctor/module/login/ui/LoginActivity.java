/*
 * Login with phone and password. phone and password are bound to the layout, and a change callback
 * on each keeps loginEnabled true only while both have text. toLogin checks the phone and password
 * lengths before login sends them. On success the session is saved through SPUtil and the user is
 * sent to the doctor or consult home screen by role. Code 301 opens ModifyPswActivity, and any
 * other failure shows the server message inline.
 */
package com.prilavan.doctor.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.service.login.params.LoginParams;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.RegularUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.LoginBaseBinding;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginBaseBinding> {
    public ObservableField<String> phone = new ObservableField<String>("");
    public ObservableField<String> password = new ObservableField<String>("");
    /**
     * Starts false, so login stays disabled until both fields have text.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initImmersionBar() {
        // Replaces the parent's status bar setup instead of calling super, and sets a dark status
        // bar font.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        // Both callbacks call the same update, so an edit to either field re-checks the enabled
        // state.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginEnabled();
            }
        });
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginEnabled();
            }
        });
    }

    /**
     * Removes every space, for example "123 4567 8901" becomes "12345678901"; this cleaned form is
     * what gets validated and sent.
     */
    public final String getCleanPhone() {
        if (TextUtils.isEmpty(phone.get())) {
            return "";
        }
        return phone.get().replaceAll(" ", "");
    }

    public final void updateLoginEnabled() {
        // Hides any earlier server error as soon as the user edits either field.
        binding.titleText.setVisibility(View.GONE);
        // For example, phone "123" with an empty password gives false; once both have text it
        // becomes true. Length rules are checked later, in toLogin.
        loginEnabled.set(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(password.get()));
    }

    public final void login() {
        showDefaultLoadingDialog();
        // LoginParams takes the password first, then the cleaned phone.
        LoginServiceImpl.loginPsw(new LoginParams(password.get(), getCleanPhone()), new SimpleObserver<LoginBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(BaseHandler<LoginBean> handler) {
                dismissLoadingDialog();
                // Code 301 opens the change-password screen instead of showing an error; any other
                // code shows the server message above the form.
                if (handler.getCode() != 301) {
                    binding.titleText.setText(handler.getMsg());
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    openModifyPsw(handler.getCode());
                }
            }

            @Override
            public void onSucceed(BaseHandler<LoginBean> handler) {
                onLoginSuccess(handler);
            }
        });
    }

    public void toLogin(View view) {
        KeyBoardUtil.closeKeyboard(view.getContext());
        if (!RegularUtil.isPhoneLength(getCleanPhone())) {
            ToastUtil.showShortToast(getString(R.string.phone_length_error));
            return;
        }
        // A password shorter than six characters, such as "abc12", is rejected locally and no
        // request is sent.
        if (password.get().length() < 6) {
            ToastUtil.showShortToast(getString(R.string.psw_length_error));
            return;
        }
        login();
    }

    public final void openModifyPsw(int code) {
        // Passes the cleaned phone and the current password on; the code argument is not used.
        ModifyPswActivity.launch(LoginActivity.this, getCleanPhone(), password.get());
    }

    public final void onLoginSuccess(BaseHandler<LoginBean> handler) {
        LoginBean data = handler.getData();
        dismissLoadingDialog();
        // Runs before the role check on the next line, which reads from the same SPUtil.
        SPUtil.OnLogin(data);
        if (SPUtil.isDoctor()) {
            MainDoctorActivity.start(this);
        } else {
            MainConsultActivity.start(this);
        }
        // Finishes the login screen after starting the home screen, so it is not left underneath
        // it.
        finish();
    }

    public void toPswBack(View view) {
        ForgotPswActivity.start(view.getContext());
    }


}
