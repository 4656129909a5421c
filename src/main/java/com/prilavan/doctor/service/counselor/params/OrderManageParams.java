/*
 * Carries the query for the workbench appointment list: hospital, status, sort order and paging,
 * plus optional search text. The two constructors take the same five values in the same order. The
 * six-argument one also sets searchContent, while the five-argument one leaves it null, so a plain
 * list request and a search request differ only in that field. There is no no-argument
 * constructor.
 */
package com.prilavan.doctor.service.counselor.params;

/**
 * 工作台-预约管理 查询参数
 */
public class OrderManageParams {
    public int currentPage;
    public int hospitalId;
    public int orderBy;
    public int pageSize;
    public int status;
    public String searchContent;

    /**
     * Positional order here is hospitalId, status, orderBy, currentPage, pageSize, which differs
     * from the field order above. Swapping two of these ints still compiles, so the order must be
     * kept by hand. searchContent stays null.
     */
    public OrderManageParams(int hospitalId, int status, int orderBy, int currentPage, int pageSize) {
        this.hospitalId = hospitalId;
        this.status = status;
        this.orderBy = orderBy;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getStatus() {
        return status;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderManageParams(int hospitalId, int status, int orderBy, int currentPage, int pageSize, String searchContent) {
        this.hospitalId = hospitalId;
        this.status = status;
        this.orderBy = orderBy;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.searchContent = searchContent;
    }
}
