/*
 * Static wrappers that start each chat request. Each gets ChatService from RetrofitClientFactory,
 * builds the call's Observable, applies the RetrofitUtil.applySchedulers() transformer and
 * subscribes the caller's observer, which then receives the status-coded handler. The methods
 * return nothing. Results arrive only through the observer's onSucceed or onFailed, and network
 * errors through onError.
 */
package com.prilavan.doctor.service.chat;

import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.chat.params.CTDRecordParams;
import com.prilavan.doctor.service.chat.params.CTPRecordParams;
import com.prilavan.doctor.service.chat.params.DTPRecordParams;

import okhttp3.MultipartBody;

/**
 * 在线问诊数据操作类
 */
public class ChatServiceImpl {

    /**
     * 获取等待接诊列表
     */
    public static void queryContactList (ListObserver<ContactListBean> observer) {
        // Subscribing is what sends the request; the observer's onSucceed runs only when the
        // handler code is 200.
        RetrofitClientFactory.getChatService().queryContactList().compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取在职医生列表
     */
    public static void queryDoctorList (ListObserver<DoctorListBean> observer) {
        RetrofitClientFactory.getChatService().queryDoctorList().compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取在线医生列表
     */
    public static void queryOnlineDoctorList (ListObserver<DoctorListBean> observer) {
        RetrofitClientFactory.getChatService().queryOnlineDoctorList().compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取平台侧患者列表
     */
    public static void queryPatientList (PagingParams params, ListObserver<ContactListBean> observer) {
        // params goes out as the request body; built with new PagingParams(1, 20) it sends
        // hospitalId 0, since that constructor leaves it unset.
        RetrofitClientFactory.getChatService().queryPatientList(params).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取平台侧医生列表
     */
    public static void queryConsultantList (PagingParams params, ListObserver<ContactListBean> observer) {
        // Same body shape as queryPatientList, but posted to the doctor-side consultant list path.
        RetrofitClientFactory.getChatService().queryConsultantList(params).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 平台侧 患者聊天记录
     */
    public static void queryContactMessage (DTPRecordParams params, ListObserver<MessageInfo> observer) {
        RetrofitClientFactory.getChatService().queryContactMessage(params).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 平台侧 在职医生聊天记录
     */
    public static void queryDoctorRecordList (CTDRecordParams params, ListObserver<MessageInfo> observer) {
        // Each record query takes its own params type, matched to one records path in ChatService.
        RetrofitClientFactory.getChatService().queryDoctorRecordList(params).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 平台侧 健康咨询患者聊天记录
     */
    public static void queryPatientRecordList (CTPRecordParams params, ListObserver<MessageInfo> observer) {
        RetrofitClientFactory.getChatService().queryPatientRecordList(params).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }

    /**
     * 上传图片
     */
    public static void uploadImage(MultipartBody.Part body, SimpleObserver observer) {
        // The raw SimpleObserver receives a raw BaseHandler, so onSucceed gets no typed payload.
        RetrofitClientFactory.getChatService().uploadImage(body).compose(RetrofitUtil.applySchedulers()).subscribe(observer);
    }
}
