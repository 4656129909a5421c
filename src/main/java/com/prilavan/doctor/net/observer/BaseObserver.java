/*
 * Base RxJava observer for network calls whose only real work is in onError, which turns the
 * failure type into a long toast or, for timeouts and other IO errors, only a log line. The
 * subscribe, next and complete hooks are empty, so ListObserver and SimpleObserver add their
 * handling on top.
 */
package com.prilavan.doctor.net.observer;

import android.util.Log;

import com.prilavan.doctor.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }


    @Override
    public void onError(Throwable e) {
        // Order matters: the unknown-host, connect and timeout exceptions are all IOException
        // subclasses, so they must be tested before the general IOException branch or they would
        // only be logged.
        if (e instanceof UnknownHostException) {
            ToastUtil.showLongToast("未知端口异常");
        } else if (e instanceof ConnectException) {//服务器异常，连接不上服务器
            ToastUtil.showLongToast("网络连接异常");
        } else if (e instanceof SocketTimeoutException) {//连接超时
            Log.e("OkHttpUtils", "网络连接超时");
        } else if (e instanceof JSONException) {//返回数据格式不符合JSONArray/JSONObject
            ToastUtil.showLongToast("数据格式异常");
        } else if (e instanceof IOException) {//IO异常
            Log.e("OkHttpUtils", "网络IO流读取错误");
        } else {//其他异常
            ToastUtil.showLongToast(e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }
}
