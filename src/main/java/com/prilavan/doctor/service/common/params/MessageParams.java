/*
 * Request body for the unread-count and message-list POST endpoints in CommonService, combining a
 * department, hospital ids, a page position and a message type.
 */
package com.prilavan.doctor.service.common.params;

/**
 * No constructor is declared, so the default one leaves departmentId and hospitalIds null and
 * every int field 0 until the setters run.
 */
public class MessageParams {
    public String departmentId;
    /**
     * 分页：当前页
     */
    public int currentPage;
    /**
     * 分页：每页显示条数
     */
    public int pageSize;

    /**
     * Held as one String even though the name is plural; nothing here splits or checks it.
     */
    public String hospitalIds;

    /**
     * 1:全部 2：健康世宣 3：复查提醒 4：遵嘱就诊 5 执行医嘱、转诊消息
     */
    public int msgType;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getHospitalIds() {
        return hospitalIds;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setHospitalIds(String hospitalIds) {
        this.hospitalIds = hospitalIds;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
