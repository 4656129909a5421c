/*
 * Declares the login module's HTTP endpoints for Retrofit to turn into calls. Each method returns
 * a cold RxJava Observable that sends the request only when subscribed, and the response body is
 * parsed into a handler envelope. Password, SMS and security-question requests all share the
 * LoginParams body type, while password change uses ChangePwdParams.
 */
package com.prilavan.doctor.service.login;

import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.login.params.ChangePwdParams;
import com.prilavan.doctor.service.login.params.LoginParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoint declarations for login, logout, password change and security questions; each
 * call returns an Observable stream wrapping the server's handler envelope.
 */
public interface LoginService {
    //密码登录
    @POST("login/password")
    Observable<BaseHandler<LoginBean>> loginPsw(@Body LoginParams loginParams);

    //获取验证码
    @POST("login/send/sms")
    Observable<BaseHandler<UserInfoBean>> sendSms(@Body LoginParams loginParams);

    //验证码登录
    @POST("login/sms/code")
    Observable<BaseHandler<LoginBean>> loginSms(@Body LoginParams loginParams);

    /**
     * Logout and login-status checks take no body. The raw BaseHandler type leaves the payload
     * untyped, so callers read only the envelope.
     */
    @POST("login/out")
    Observable<BaseHandler> loginOut();

    @GET("login/islogin")
    Observable<BaseHandler> isLogin();

    @POST("login/change/password")
    Observable<BaseHandler> changePwd(@Body ChangePwdParams changePwdParams);

    /**
     * The security-question lookups return list envelopes. The user variant posts LoginParams,
     * while the system variant is a GET with no parameters.
     */
    @POST("login/user/encryptquestion/getByUserId")
    Observable<BaseListHandler<PswQuestBean>> getUserQuestion(@Body LoginParams loginParams);

    @GET("login/user/encryptquestion/getSys")
    Observable<BaseListHandler<PswQuestBean>> getSysQuestion();

    @POST("login/user/encryptquestion/submitAnswer")
    Observable<BaseHandler> submitAnswer(@Body LoginParams loginParams);

    @POST("login/user/encryptquestion/addQuestion")
    Observable<BaseHandler> addQuestion(@Body LoginParams loginParams);
}
