/*
 * Filled through the setters, then sent as JSON by field name.
 */
package com.prilavan.doctor.service.counselor.params;

/**
 * Body for arrange/details/list: one page of a patient's follow-up records.
 */
public class FollowRecordParams {
    public String patientId;
    /**
     * currentPage and pageSize stay 0 unless they are set, and the server then receives 0.
     */
    public int currentPage;
    public int pageSize;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
