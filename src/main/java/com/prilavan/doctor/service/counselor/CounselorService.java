/*
 * Declares Retrofit endpoints for the counselor side: unread counts, hospitals, statistics,
 * arrangements, psq lists, follow records, register dates, doctor recommendations, silent-user
 * activation, health reports and order management. Each method returns an RxJava Observable of a
 * BaseHandler or BaseListHandler, which CounselorServiceImpl composes and subscribes. Arguments
 * reach the server in three ways: @Body objects are serialized as the request body, @Query values
 * go into the query string and @Path values replace the braced placeholder in the path.
 */
package com.prilavan.doctor.service.counselor;

import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.entity.counselor.HealthReportBean;
import com.prilavan.doctor.entity.counselor.HospitalBean;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.entity.counselor.PatientPsqBean;
import com.prilavan.doctor.entity.counselor.SignDateModel;
import com.prilavan.doctor.entity.counselor.StatisticsBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.counselor.params.ArrangeParams;
import com.prilavan.doctor.service.counselor.params.FollowRecordParams;
import com.prilavan.doctor.service.counselor.params.OrderManageParams;
import com.prilavan.doctor.service.counselor.params.PsqInsertParams;
import com.prilavan.doctor.service.counselor.params.RecommendParams;
import com.prilavan.doctor.service.counselor.params.RegisterSaveParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CounselorService {
	// 查询公告和消息未读数
	@GET("healthconsultant/home/all/unread")
	Observable<BaseHandler<NoticeListBean>> getUnreadCount();

	@GET("healthconsultant/hospital/list")
	Observable<BaseListHandler<HospitalBean>> queryHospitalList();

	/**
	 * Statistics post the shared PagingParams body from the service package rather than a
	 * counselor params class.
	 */
	@POST("healthconsultant/data/stat")
	Observable<BaseListHandler<StatisticsBean>> queryStatisticsList(@Body PagingParams param);

	@POST("healthconsultant/arrange/list")
	Observable<BaseListHandler<PatientBean>> queryArrangeList(@Body ArrangeParams param);

	@GET("psq/list")
	Observable<BaseListHandler<PatientPsqBean>> getPsqList();

	/**
	 * The whole list is serialized as one request body, so an empty list still sends a request.
	 */
	@POST("psq/insert")
	Observable<BaseListHandler<PatientPsqBean>> submitPsqInsert(@Body List<PsqInsertParams> param);

	/**
	 * Both ids go into the query string, so patientId 7 and arrangeDetailId 15 give
	 * psq/list/patient?patientId=7&arrangeDetailId=15.
	 */
	@GET("psq/list/patient")
	Observable<BaseListHandler<PatientPsqBean>> queryFollowDetail(@Query("patientId") int patientId,
	                                                     @Query("arrangeDetailId") int arrangeDetailId);

	@POST("arrange/details/list")
	Observable<BaseListHandler<FollowRecordBean>> queryFollowRecord(@Body FollowRecordParams param);

	@POST("arrange/register/save")
	Observable<BaseHandler> submitRegisterSave(@Body RegisterSaveParams param);

	/**
	 * The int fills the {arrangeDetailId} segment, so 15 requests arrange/register/list/15.
	 */
	@GET("arrange/register/list/{arrangeDetailId}")
	Observable<BaseListHandler<SignDateModel>> queryRegister(@Path("arrangeDetailId") int arrangeDetailId);

	@POST("healthconsultant/doctor/list")
	Observable<BaseListHandler<DoctorCard>> queryRecommendList(@Body RecommendParams param);

	/**
	 * The id fills the {id} path segment, and no payload type is declared for the reply.
	 */
	@GET("arrange/silentuser/active/{id}")
	Observable<BaseHandler> updateActive(@Path("id") int id);

	@GET("patient/check/healthReport")
	Observable<BaseListHandler<HealthReportBean>> queryHealthReport(@Query("checkId") String checkId);

	/**
	 * 安排管理
	 */
	@POST("healthconsultant/order/manage/list")
	Observable<BaseListHandler<OrderManageBean>> queryManageList(@Body OrderManageParams param);




}
