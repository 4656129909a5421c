/*
 * Patient report endpoints, both returning a list envelope of ReportListBean. One posts
 * ReportListParams to history/report, and the other fetches by patientId.
 */
package com.prilavan.doctor.service.patient;

import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.patient.params.ReportListParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PatientService {
    @POST("history/report")
    Observable<BaseListHandler<ReportListBean>> queryReportList(@Body ReportListParams reportListParams);

    /**
     * The patientId is sent as a URL query parameter rather than in a body.
     */
    @GET("patient/check/report/list")
    Observable<BaseListHandler<ReportListBean>> queryReportList1(@Query("patientId") String patientId);
}
