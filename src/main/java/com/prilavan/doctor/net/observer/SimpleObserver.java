/*
 * Same status-code dispatch as ListObserver, for single-object responses wrapped in BaseHandler.
 * Code 200 calls onSucceed; 402 and 403 clear SPUtil, close all activities and open LoginActivity;
 * anything else reaches onFailed.
 */
package com.prilavan.doctor.net.observer;

import android.app.Activity;
import android.text.TextUtils;

import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

public abstract class SimpleObserver<E> extends BaseObserver<BaseHandler<E>> {

    @Override
    public void onNext(BaseHandler<E> handler) {
        // BaseObserver.onNext is empty, so all handling happens in the switch below.
        super.onNext(handler);
        int code = handler.getCode();
        switch (code) {
            case 200:
                onSucceed(handler);
                break;
            case 402:
                //信息过期
                ToastUtil.showLongToast("信息已过期，请重新登陆。");
                // The activity reference is taken before finishAllActivity and then passed to
                // LoginActivity.start; if it is null, nothing but the toast happens.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity != null) {
                    SPUtil.clear();
                    AppManager.getAppManager().finishAllActivity();
                    LoginActivity.start(activity);
                }
                break;
            case 403:
                //异地登陆
                ToastUtil.showLongToast("账号在另一台设备登录，已被迫下线。");
                Activity a = AppManager.getAppManager().getCurrentActivity();
                if (a != null) {
                    SPUtil.clear();
                    AppManager.getAppManager().finishAllActivity();
                    LoginActivity.start(a);
                }
                break;
            default:
                onFailed(handler);
                break;
        }
    }

    public abstract void onSucceed(BaseHandler<E> handler);

    /**
     * Overridable default: for example code 401 with an empty msg shows nothing, while code 500
     * shows the fixed retry toast whatever msg holds.
     */
    public void onFailed(BaseHandler<E> handler) {
        if (handler.getCode() == 500) {
            ToastUtil.showLongToast("网络错误,请重试!");
        } else {
            if (!TextUtils.isEmpty(handler.getMsg())) {
                ToastUtil.showLongToast(handler.getMsg());
            }
        }
    }

}
