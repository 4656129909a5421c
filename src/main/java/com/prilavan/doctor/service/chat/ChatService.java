/*
 * Retrofit interface declaring the chat endpoints. Each method pairs an HTTP verb with a path
 * relative to the client's base URL and returns an RxJava Observable that performs the request
 * when subscribed. List queries yield a BaseListHandler of contacts, doctors or messages. Paged
 * and record queries send their params object as the request body. ChatServiceImpl composes these
 * Observables and subscribes them with a ListObserver or SimpleObserver.
 */
package com.prilavan.doctor.service.chat;

import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.chat.params.CTDRecordParams;
import com.prilavan.doctor.service.chat.params.CTPRecordParams;
import com.prilavan.doctor.service.chat.params.DTPRecordParams;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 聊天接口服务
 */

public interface ChatService {


    /**
     * Multipart POST carrying a single file part; its result is a raw BaseHandler with no typed
     * payload, read by a SimpleObserver in ChatServiceImpl.uploadImage. The doctor list queries
     * below use GET and take no parameters.
     */
    @Multipart
    @POST("doctor/inquiry/qrcodeImg")
    Observable<BaseHandler> uploadImage(@Part MultipartBody.Part file);

    /**
     * 等待接诊患者列表
     */
    @POST("wait/list")
    Observable<BaseListHandler<ContactListBean>> queryContactList();

    /**
     * 获取在职医生列表(我的医生)
     */
    @GET("healthconsultant/doctor/list/byHospital")
    Observable<BaseListHandler<DoctorListBean>> queryDoctorList();

    /**
     * 获取在线医生列表(咨询)
     */
    @GET("healthconsultant/doctor/list/online/byHospital")
    Observable<BaseListHandler<DoctorListBean>> queryOnlineDoctorList();

    /**
     * 健康咨询 平台侧 患者列表
     */
    @POST("healthconsultant/chat/patient/list")
    Observable<BaseListHandler<ContactListBean>> queryPatientList(@Body PagingParams params);

    /**
     * 平台侧 医生列表
     */
    @POST("doctor/chat/consultant/list")
    Observable<BaseListHandler<ContactListBean>> queryConsultantList(@Body PagingParams params);

    /**
     * 平台侧 我的医生历史消息
     */
    @POST("healthconsultant/chat/doctor/records")
    Observable<BaseListHandler<MessageInfo>> queryDoctorRecordList(@Body CTDRecordParams params);

    /**
     * 平台侧 等待接诊患者列表 患者历史消息
     */
    @POST("doctor/chat/records")
    Observable<BaseListHandler<MessageInfo>> queryContactMessage(@Body DTPRecordParams params);

    /**
     * 健康咨询 平台侧 患者历史消息
     */
    @POST("healthconsultant/chat/patient/records")
    Observable<BaseListHandler<MessageInfo>> queryPatientRecordList(@Body CTPRecordParams params);

}
