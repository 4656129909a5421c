/*
 * Holds the workbench referral-list query posted by queryReferralList. It carries paging, sort
 * order, hospital and department ids kept as Strings, search text, and three optional filters.
 * Only the implicit no-argument constructor exists, so every field is set through setters or
 * directly.
 */
package com.prilavan.doctor.service.doctor.params;

public class ReferralParams {
    public int currentPage;
    /**
     * These ids are Strings here, while DoctorService.getDepartment takes an int hospital id, so
     * an id reused between the two calls needs conversion.
     */
    public String departmentId;
    public String hospitalId;
    public int orderBy;
    public int pageSize;
    public String searchContent;
    /**
     * The three filters are Integer, not int, so they can stay null when no filter is chosen. By
     * contrast, currentPage, orderBy and pageSize always hold a number, 0 if never set.
     */
    public Integer receiveStatus;
    public Integer referralType;
    public Integer receiveMethod;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public Integer getReferralType() {
        return referralType;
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

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReferralType(Integer referralType) {
        this.referralType = referralType;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
