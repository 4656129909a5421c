/*
 * Builds the app's single Retrofit on first use and hands out service proxies from it. Every
 * request passes through one interceptor that adds the stored login token.
 */
package com.prilavan.doctor.net;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.utils.SPUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance of the app. The base URL is the setting {@code base_url}; every
 * request carries the token of the current login in the header "token", read when the request
 * is sent, so a new login takes effect at once.
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads asking at the same moment still build only one client. The
     * base URL is read once, here, and later changes to it do not reach the built instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SPUtil.getValue("Token", ""))
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T getService(Class<T> service) {
        // Each call creates a new proxy over the shared Retrofit.
        return getRetrofit().create(service);
    }
}
