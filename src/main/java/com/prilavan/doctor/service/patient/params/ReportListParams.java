/*
 * All three values are fixed at construction, so each page needs a new instance.
 */
package com.prilavan.doctor.service.patient.params;

/**
 * Body for one page of a patient's check reports.
 */
public class ReportListParams {
    public String patientId;
    public int currentPage;
    public int pageSize;

    public ReportListParams(String patientId, int currentPage, int pageSize) {
        this.patientId = patientId;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}
