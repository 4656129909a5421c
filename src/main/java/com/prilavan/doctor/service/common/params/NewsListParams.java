/*
 * Request body for the article/list POST endpoint, selecting a column, a platform code and one
 * page of results; the four-argument constructor sets every field.
 */
package com.prilavan.doctor.service.common.params;

public class NewsListParams {
    /**
     * 栏目id
     */
    public int classifyId;
    /**
     * 1:医生 2：顾问 3：患者
     */
    public int platform;
    /**
     * 分页：当前页
     */
    public int currentPage;
    /**
     * 分页：每页显示条数
     */
    public int pageSize;

    /**
     * Arguments run classifyId, platform, currentPage, pageSize, all int, so the compiler cannot
     * catch a swapped pair; (3, 1, 2, 20) asks column 3 for platform 1, page 2 at 20 items per
     * page.
     */
    public NewsListParams(int classifyId, int platform, int currentPage, int pageSize) {
        this.classifyId = classifyId;
        this.platform = platform;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPlatform() {
        return platform;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
