/*
 * Static entry points for the patient report requests. Each builds the call from
 * RetrofitClientFactory's PatientService, switches schedulers via RetrofitUtil, and delivers the
 * list result to the given ListObserver once subscribed.
 */
package com.prilavan.doctor.service.patient;

import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.net.RetrofitUtil;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.patient.params.ReportListParams;

public class PatientServiceImpl {
    public static void queryReportList(ReportListParams reportListParams,
                                         ListObserver<ReportListBean> observer){
        RetrofitClientFactory.getPatientService().queryReportList(reportListParams)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Same pipeline as queryReportList, but the id travels in the query string, so no params
     * object is built.
     */
    public static void queryReportList1(String patientId,
                                         ListObserver<ReportListBean> observer){
        RetrofitClientFactory.getPatientService().queryReportList1(patientId)
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(observer);
    }
}
