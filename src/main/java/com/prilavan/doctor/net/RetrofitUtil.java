/*
 * Holds the shared thread switch for Rx requests, applied with compose on each call's Observable.
 */
package com.prilavan.doctor.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RetrofitUtil {

    /**
     * Runs the request on the io scheduler and delivers the reply on the main thread, where the
     * observers touch the views.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the request runs wherever it stands in the chain; observeOn moves
        // only what comes after it.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
