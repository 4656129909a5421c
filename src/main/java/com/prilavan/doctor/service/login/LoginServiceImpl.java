/*
 * Static wrappers that a screen calls with request parameters and an observer. Each one gets the
 * LoginService proxy from RetrofitClientFactory, applies the shared RetrofitUtil scheduler
 * transformer, and subscribes the observer, which starts the request. Single-object responses go
 * to a SimpleObserver and list responses to a ListObserver, matching the BaseHandler or
 * BaseListHandler envelope of each endpoint. Nothing is returned; results and errors reach the
 * caller only through the observer.
 */
package com.prilavan.doctor.service.login;

import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.login.params.ChangePwdParams;
import com.prilavan.doctor.service.login.params.LoginParams;

public class LoginServiceImpl {
    /**
     * The transformer is composed before subscribe so that its scheduler choice covers this
     * request. Subscribing is what actually sends it.
     */
    public static void loginPsw(LoginParams loginParams, SimpleObserver<LoginBean> observer) {
        RetrofitClientFactory.getLoginService().loginPsw(loginParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     * A raw SimpleObserver is used here and in the other envelope-only calls because the
     * endpoint's BaseHandler carries no typed payload.
     */
    public static void changePwd(ChangePwdParams changePwdParams, SimpleObserver observer) {
        RetrofitClientFactory.getLoginService().changePwd(changePwdParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void getUserQuestion(LoginParams loginParams, ListObserver<PswQuestBean> observer) {
        RetrofitClientFactory.getLoginService().getUserQuestion(loginParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void getSysQuestion(ListObserver<PswQuestBean> observer) {
        RetrofitClientFactory.getLoginService().getSysQuestion()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void submitAnswer(LoginParams loginParams, SimpleObserver observer) {
        RetrofitClientFactory.getLoginService().submitAnswer(loginParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void addQuestion(LoginParams loginParams, SimpleObserver observer) {
        RetrofitClientFactory.getLoginService().addQuestion(loginParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void loginOut(SimpleObserver observer) {
        RetrofitClientFactory.getLoginService().loginOut()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    public static void isLogin(SimpleObserver observer) {
        RetrofitClientFactory.getLoginService().isLogin()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }
}
