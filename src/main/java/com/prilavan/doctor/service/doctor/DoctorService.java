/*
 * Declares the doctor-side HTTP endpoints as a Retrofit interface. Each method maps to one
 * relative path and sends either its params object as the request body (POST) or at most one query
 * parameter (GET). Each returns an RxJava Observable of the wrapped response: BaseListHandler for
 * list endpoints and BaseHandler for single-object ones. No request starts until the Observable is
 * subscribed, which DoctorServiceImpl does for each method.
 */
package com.prilavan.doctor.service.doctor;

import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.entity.doctor.ReferralHospitalBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.doctor.params.CheckInsertParams;
import com.prilavan.doctor.service.doctor.params.CheckSaveParams;
import com.prilavan.doctor.service.doctor.params.HistoryConsultParams;
import com.prilavan.doctor.service.doctor.params.ReferralParams;
import com.prilavan.doctor.service.doctor.params.WarnListParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface at runtime. getHospital takes its hospital
 * id as a String while getDepartment takes an int. getRiskFactor returns the same CheckSaveParams
 * type that CheckSave posts, so a fetched record can be edited and sent back.
 */
public interface DoctorService {

    /**
     * 工作台-预警患者 查询列表
     */
    @POST("patient/warn/list")
    Observable<BaseListHandler<PatientBean>> queryWarnList(@Body WarnListParams params);

    /**
     * 工作台-转诊患者 查询列表
     */
    @POST("patient/referral/list")
    Observable<BaseListHandler<PatientBean>> queryReferralList(@Body ReferralParams params);

    /**
     * 工作台-转诊患者 查询上级医院
     */
    @GET("hospital/getParent")
    Observable<BaseListHandler<ReferralHospitalBean>> getHospital(@Query("hospitalId") String hospitalId);

    /**
     * 工作台-转诊患者 按医院查询科室
     */
    @GET("department/byHospitalId")
    Observable<BaseListHandler<ReferralHospitalBean>> getDepartment(@Query("hospitalId") int hospitalId);

    /**
     * 工作台-转诊患者 查询患者危险因素
     */
    @GET("patient/riskfactor/get")
    Observable<BaseHandler<CheckSaveParams>> getRiskFactor(@Query("patientId") String patientId);

    /**
     * 工作台-转诊患者 转诊复核
     */
    @POST("patient/check/result/save")
    Observable<BaseHandler> CheckSave(@Body CheckSaveParams params);

    /**
     * 工作台-转诊患者 转诊关系添加
     */
    @POST("referral/insert")
    Observable<BaseHandler> CheckInsert(@Body CheckInsertParams params);

    /**
     * 首页 查询全部未读数
     */
    @GET("doctor/home/all/unread")
    Observable<BaseHandler<NoticeListBean>> getUnreadCount();

    /**
     *  	工作台-历史会诊 查询历史会诊 列表
     */
    @POST("history/service")
    Observable<BaseListHandler<HistoryChildBean>> queryHistoryConsult(@Body HistoryConsultParams params);

}
