/*
 * Observer for responses wrapped in BaseListHandler that branches on the handler's status code.
 * Code 200 goes to the subclass's onSucceed, and 402 and 403 end the session and reopen the login
 * screen. Every other code goes to onFailed, which subclasses may override. Transport failures
 * never reach this switch; they still go to BaseObserver.onError.
 */
package com.prilavan.doctor.net.observer;

import android.app.Activity;
import android.text.TextUtils;

import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

public abstract class ListObserver<E> extends BaseObserver<BaseListHandler<E>>{
    @Override
    public void onNext(BaseListHandler<E> handler) {
        super.onNext(handler);
        int code = handler.getCode();
        switch (code) {
            case 200:
                onSucceed(handler);
                break;
            case 402:
                //信息过期
                ToastUtil.showLongToast("信息已过期，请重新登陆。");
                // Only when a current activity exists are SPUtil cleared, all activities finished
                // and LoginActivity started; with none, the toast is the only effect.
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
    public abstract void onSucceed(BaseListHandler<E> handler);

    public void onFailed(BaseListHandler<E> handler) {
        // Code 500 gets a fixed toast; any other code shows the server message only if it is
        // non-null and non-empty.
        if (handler.getCode() == 500) {
            ToastUtil.showLongToast("网络错误,请重试!");
        } else {
            if (!TextUtils.isEmpty(handler.getMsg())) {
                ToastUtil.showLongToast(handler.getMsg());
            }
        }
    }
}
