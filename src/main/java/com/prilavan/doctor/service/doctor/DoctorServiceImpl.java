/*
 * Wraps each DoctorService endpoint in a static call that returns nothing. Each method gets the
 * service from RetrofitClientFactory, invokes the matching interface method, passes the Observable
 * through RetrofitUtil.applySchedulers(), and subscribes the caller's observer. Results, errors
 * and completion therefore reach the caller only through that observer: list endpoints take a
 * ListObserver and single-object ones a SimpleObserver. The class keeps no state between calls.
 */
package com.prilavan.doctor.service.doctor;

import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.entity.doctor.ReferralHospitalBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.doctor.params.CheckInsertParams;
import com.prilavan.doctor.service.doctor.params.CheckSaveParams;
import com.prilavan.doctor.service.doctor.params.HistoryConsultParams;
import com.prilavan.doctor.service.doctor.params.ReferralParams;
import com.prilavan.doctor.service.doctor.params.WarnListParams;

/**
 *    医生接口 实现类
 */
public class DoctorServiceImpl {

    /**
     * 工作台-预警患者 查询列表
     */
    public static void queryWarnList(WarnListParams params, ListObserver<PatientBean> observer){
        // Subscribing is what sends the request. The compose step must come before subscribe so
        // that the observer receives the transformed stream rather than the raw one.
        RetrofitClientFactory.getDoctorService()
                .queryWarnList(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     *  工作台-转诊患者 查询列表
     */
    public static void queryReferralList(ReferralParams params, ListObserver<PatientBean> observer){
        RetrofitClientFactory.getDoctorService()
                .queryReferralList(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     *  工作台-转诊患者 查询上级医院
     */
    public static void getHospital(String hospitalId, ListObserver<ReferralHospitalBean> observer){
        // The hospital id is forwarded as a String to the hospitalId query parameter, unlike
        // getDepartment below, which sends an int.
        RetrofitClientFactory.getDoctorService()
                .getHospital(hospitalId)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     *  工作台-转诊患者 按医院查询科室
     */
    public static void getDepartment(int hospitalId, ListObserver<ReferralHospitalBean> observer){
        RetrofitClientFactory.getDoctorService()
                .getDepartment(hospitalId)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     * 工作台-预警患者 转诊复核
     */
    public static void checkSave(CheckSaveParams params, SimpleObserver observer){
        // The observer is a raw SimpleObserver because CheckSave returns an untyped BaseHandler.
        // The same holds for checkInsert.
        RetrofitClientFactory.getDoctorService()
                .CheckSave(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }
    /**
     * 工作台-转诊患者 查询患者危险因素
     */
    public static void getRiskFactor(String patientId, SimpleObserver<CheckSaveParams> observer){
        // The observer receives the patient's risk factors as a CheckSaveParams, the same class
        // that checkSave posts.
        RetrofitClientFactory.getDoctorService()
                .getRiskFactor(patientId)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }
    /**
     * 工作台-转诊患者 转诊关系添加
     */
    public static void checkInsert(CheckInsertParams params, SimpleObserver observer){
        RetrofitClientFactory.getDoctorService()
                .CheckInsert(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     * 首页 查询全部未读数
     */
    public static void getUnreadCount(SimpleObserver<NoticeListBean> observer){
        // The endpoint takes no query parameters and no body.
        RetrofitClientFactory.getDoctorService()
                .getUnreadCount()
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     *  	工作台-历史会诊 查询历史会诊 列表
     */
    public static void queryHistoryConsult(HistoryConsultParams params, ListObserver<HistoryChildBean> observer){
        // Each call starts a new request and subscription. Calling it twice, for example for two
        // search texts, sends two requests whose results can arrive in either order.
        RetrofitClientFactory.getDoctorService()
                .queryHistoryConsult(params)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

}
