/*
 * First step of password recovery. Phone and verification code are fields bound to the layout.
 * toNext strips spaces from the phone, checks its length and checks the code against the
 * verify-code view. fetchUserQuestions then asks the server for that phone's security questions. A
 * non-empty list moves on to AnswerPswActivity, an empty list reports that the number does not
 * exist, and a 400 failure shows the server message with a button back to login.
 */
package com.prilavan.doctor.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.service.login.params.LoginParams;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.ToastCustom;

import app.databinding.ForgotPswBinding;
import app.dialog.ConfirmDialog;

import java.util.List;

/**
 * 忘记密码
 */
public class ForgotPswActivity extends BaseActivity<ForgotPswBinding> {
    public ObservableField<String> phone = new ObservableField<String>("");
    public ObservableField<String> verifyCode = new ObservableField<String>("");
    public List<PswQuestBean> questions;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPswActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_psw;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.setForgotPsw(this);
    }

    /**
     * Removes every space; for example, "123 4567 8901" becomes "12345678901". Null or empty input
     * gives "".
     */
    public final String getCleanPhone() {
        if (TextUtils.isEmpty(phone.get())) {
            return "";
        }
        return phone.get().replaceAll(" ", "");
    }

    public void toNext(final View view) {
        final String phoneNumber = getCleanPhone();
        String code = this.verifyCode.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastCustom.showCustomToast("手机号码不能为空！");
            return;
        }
        // Only a lower bound is checked: a 10-digit number is rejected, while 11 or more digits go
        // on to the code check.
        if (phoneNumber.length() < 11) {
            ToastCustom.showCustomToast("请输入11位有效手机号码！");
            return;
        }
        // An empty code is rejected before checkCode is called.
        if (TextUtils.isEmpty(code) || !binding.verifyCode.checkCode(code)) {
            ToastCustom.showCustomToast("请输入正确验证码！");
            return;
        }
        fetchUserQuestions(phoneNumber);
    }

    public final void fetchUserQuestions(final String phoneNumber) {
        LoginParams params = new LoginParams(phoneNumber);
        LoginServiceImpl.getUserQuestion(params, new ListObserver<PswQuestBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(BaseListHandler<PswQuestBean> handler) {
                dismissLoadingDialog();
                // Only code 400 opens a dialog; other failure codes just close the loading dialog.
                if (handler.getCode() == 400) {
                    // Full-width commas in the server message become line breaks, so each clause
                    // sits on its own line in the dialog.
                    String msg = handler.getMsg().replace("，", "\n");
                    new ConfirmDialog(ForgotPswActivity.this, msg, "返回", "", () -> {
                        AppManager.getAppManager().finishAllActivity();
                        LoginActivity.start(ForgotPswActivity.this);
                    }).show();
                }
            }

            @Override
            public void onSucceed(BaseListHandler<PswQuestBean> handler) {
                dismissLoadingDialog();
                // Kept on the activity as well as passed to AnswerPswActivity along with the
                // cleaned phone.
                questions = handler.getDataList();
                if (questions == null || questions.size() == 0) {
                    ToastCustom.showCustomToast("手机号码不存在！");
                } else {
                    AnswerPswActivity.start(ForgotPswActivity.this, phoneNumber, questions);
                }
            }
        });
    }
}
