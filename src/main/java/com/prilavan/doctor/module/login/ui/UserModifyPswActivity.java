/*
 * Lets a user set a new password for the phone number passed in through launch. toSure checks the
 * new password against RegularUtil's rule and then against the confirmation. Only when both checks
 * pass does submitNewPassword send the phone and both values. On success it closes the open
 * activities through AppManager and opens the login screen.
 */
package com.prilavan.doctor.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.service.login.params.ChangePwdParams;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.RegularUtil;
import com.prilavan.doctor.utils.ToastCustom;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.UserModifyPswBinding;

/**
 * 修改用户密码
 */
public class UserModifyPswActivity extends BaseActivity<UserModifyPswBinding> {
    /**
     * 用户手机号
     */
    public String phone;

    /**
     * 新密码
     */
    public ObservableField<String> newPassword = new ObservableField<>("");
    /**
     * 确认密码
     */
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * The "KEY_PHONE" extra must match the key initView reads.
     */
    public static void launch(Context context, String phone) {
        Intent intent = new Intent(context, UserModifyPswActivity.class);
        intent.putExtra("KEY_PHONE", phone);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_psw;
    }

    @Override
    public void initView() {
        binding.setUserModifyPsw(this);
        phone = getIntent().getStringExtra("KEY_PHONE");
    }

    @Override
    public void initData() {
    }

    public void toSure(View view) {
        // 关闭键盘
        KeyBoardUtil.closeKeyboard(UserModifyPswActivity.this);
        // Both checks stop at the first failure with a custom toast, format rule first, then the
        // match, so a badly formed password that also mismatches reports only the format problem.
        String newPswStr = newPassword.get();
        String confirmPswStr = confirmPassword.get();
        //检查密码合法性
        if (!RegularUtil.checkPwd(newPswStr)) {
            ToastCustom.showCustomToast(getString(R.string.input_psw_hint));
            return;
        }
        if (!newPswStr.equals(confirmPswStr)) {
            ToastCustom.showCustomToast(getString(R.string.confirm_psw_hint));
            return;
        }
        // 请求接口
        submitNewPassword();
    }

    public final void submitNewPassword() {
        showDefaultLoadingDialog();
        // Both the new and the confirmation value are sent, read again from the observable fields
        // at call time.
        LoginServiceImpl.changePwd(new ChangePwdParams(phone, newPassword.get(), confirmPassword.get()), new SimpleObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(BaseHandler handler) {
                dismissLoadingDialog();
                ToastUtil.showCenterLongToast(handler.getMsg());
            }

            @Override
            public void onSucceed(BaseHandler handler) {
                dismissLoadingDialog();
                ToastUtil.showCenterLongToast(handler.getMsg());
                // The activity stack is cleared before LoginActivity starts, so the user has to
                // sign in again, this time with the new password.
                AppManager.getAppManager().finishAllActivity();
                LoginActivity.start(UserModifyPswActivity.this);
            }
        });
    }

}
