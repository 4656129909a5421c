package com.prilavan.doctor.service.user;

import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import com.prilavan.doctor.net.handler.BaseHandler;

import j.a.f;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Statistics endpoints; note the referral count uses POST with no body.
 */
public interface UserService {
    @POST("referral/count")
    f<BaseHandler<StatBean>> queryReferralCount();

    /**
     * departmentId goes in the query string; a null value leaves the parameter off.
     */
    @GET("patient/warn/stat")
    f<BaseHandler<WarnStatBean>> queryWarnCount(@Query("departmentId") String departmentId);
}
