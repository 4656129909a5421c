/*
 * Static wrappers over UserService. Each applies RetrofitUtil's schedulers and subscribes a typed
 * SimpleObserver. The request starts on subscribe, and the result arrives only through the
 * observer.
 */
package com.prilavan.doctor.service.user;

import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.RetrofitClientFactory;

public class UserServiceImpl {
    public static void queryReferralCount(SimpleObserver<StatBean> observer){
        RetrofitClientFactory.getUserService().queryReferralCount()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The departmentId is passed straight through to the query; this method does no check on it.
     */
    public static void queryWarnCount(String departmentId, SimpleObserver<WarnStatBean> observer){
        RetrofitClientFactory.getUserService().queryWarnCount(departmentId)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }
}
