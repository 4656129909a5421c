/*
 * Holds the warning-patient list query posted by queryWarnList: paging, sort order, department id,
 * patient source, receive status and search text. Its two constructors cover two uses, filtering
 * by source and status or searching by text. Whichever fields a constructor skips keep their
 * defaults.
 */
package com.prilavan.doctor.service.doctor.params;

public class WarnListParams {
    public int currentPage;
    public String departmentId;
    public int orderBy;
    public int pageSize;
    public int patientSource;
    public int receiveStatus;
    public String searchContent;

    /**
     * Argument order is patientSource, receiveStatus, orderBy, currentPage, pageSize,
     * departmentId, and searchContent stays null.
     */
    public WarnListParams(int patientSource, int receiveStatus, int orderBy, int currentPage, int pageSize, String departmentId) {
        this.patientSource = patientSource;
        this.receiveStatus = receiveStatus;
        this.orderBy = orderBy;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.departmentId = departmentId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPatientSource() {
        return patientSource;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientSource(int patientSource) {
        this.patientSource = patientSource;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Sets paging, sort, search text and department but not patientSource or receiveStatus, which
     * stay 0. For example, WarnListParams(1, 0, 10, text, dept) yields page 1, order 0, size 10,
     * source 0 and status 0.
     */
    public WarnListParams(int currentPage, int orderBy, int pageSize, String searchContent, String departmentId) {
        this.currentPage = currentPage;
        this.orderBy = orderBy;
        this.pageSize = pageSize;
        this.searchContent = searchContent;
        this.departmentId = departmentId;
    }
}
