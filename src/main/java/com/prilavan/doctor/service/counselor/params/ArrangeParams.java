/*
 * Holds the query for the workbench arrangement list. It carries filter fields (time type,
 * hospital, risk level, status, search text) and paging fields (currentPage, pageSize). Only the
 * implicit no-argument constructor exists, so callers build an empty instance and fill it through
 * the setters or the public fields. Those fields stay 0 or null until set.
 */
package com.prilavan.doctor.service.counselor.params;

/**
 * 工作台-安排管理 查询参数
 */
public class ArrangeParams {
    public int arrangeTimeType;
    public int currentPage;
    public int hospitalId;
    public int pageSize;
    public int riskLevel;
    /**
     * Null until set. It is the only reference field, so it is the only one that can be absent
     * rather than 0.
     */
    public String searchContent;
    public int status;

    public int getArrangeTimeType() {
        return arrangeTimeType;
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

    public int getRiskLevel() {
        return riskLevel;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getStatus() {
        return status;
    }

    public void setArrangeTimeType(int arrangeTimeType) {
        this.arrangeTimeType = arrangeTimeType;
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

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
