/*
 * Request body for paged chat list queries, with public fields plus getters and setters.
 */
package com.prilavan.doctor.service;

public class PagingParams {
    /**
     * Sets paging only; hospitalId keeps its default 0.
     */
    public PagingParams(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int currentPage;
    public int pageSize;
    public int hospitalId;

    /**
     * Sets only hospitalId; currentPage and pageSize stay 0.
     */
    public PagingParams(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
