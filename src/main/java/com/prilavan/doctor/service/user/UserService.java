/*
 * Count endpoints: referral statistics take no arguments, and warning statistics are filtered by a
 * departmentId query parameter. Each response is wrapped in a single-object envelope.
 */
package com.prilavan.doctor.service.user;

import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import com.prilavan.doctor.net.handler.BaseHandler;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    @POST("referral/count")
    Observable<BaseHandler<StatBean>> queryReferralCount();

    @GET("patient/warn/stat")
    Observable<BaseHandler<WarnStatBean>> queryWarnCount(@Query("departmentId") String departmentId);
}
