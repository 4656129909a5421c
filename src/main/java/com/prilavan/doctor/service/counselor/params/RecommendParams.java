/*
 * Carries the paged request for the community's recommended-doctor list, keyed by the patient id
 * and an ordering flag. Its only constructor takes all four values, so every instance starts fully
 * set. The setters then change single values, for example advancing currentPage to request the
 * next page.
 */
package com.prilavan.doctor.service.counselor.params;

/**
 *  社区-推荐医生 请求参数
 */
public class RecommendParams {
    public int currentPage;
    public int pageSize;
    // 用户id
    public String patientId;
    // 是否按专家排序
    public int orderByExclusiveTitle;

    /**
     * Arguments run currentPage, pageSize, patientId, orderByExclusiveTitle, and the two leading
     * ints are easy to swap without a compile error.
     */
    public RecommendParams(int currentPage, int pageSize, String patientId, int orderByExclusiveTitle) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.patientId = patientId;
        this.orderByExclusiveTitle = orderByExclusiveTitle;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getOrderByExclusiveTitle() {
        return orderByExclusiveTitle;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOrderByExclusiveTitle(int orderByExclusiveTitle) {
        this.orderByExclusiveTitle = orderByExclusiveTitle;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
