/*
 * Paging request body holding page number, page size and doctor id as public int fields with
 * getters and setters.
 */
package com.prilavan.doctor.service.user.params;

/**
 * desc   : 我的患者
 */

public class MyPatientParams {

    /**
     * currentPage : 0
     * doctorId : 0
     * pageSize : 0
     */

    public int currentPage;
    public int doctorId;
    public int pageSize;

    /**
     * The doctorId is not set here and stays 0 until setDoctorId is called, so callers that need
     * it must set it before sending.
     */
    public MyPatientParams(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
