/*
 * Holds one summary row for an order: its id, an int status, the doctor, hospital and user names,
 * the related webchat user and record ids, and create, update and finish times as strings. Values
 * pass through the accessors unchanged. Nothing checks the order of the three timestamps or that a
 * finish time exists for any particular status.
 */
package com.prilavan.doctor.entity.counselor;

/**
 * 工单管理
 */
public class OrderManageBean {
    public String createTime;
    public String doctorName;
    public String finishTime;
    public String hospitalName;
    public String orderId;
    /**
     * status is the only primitive in the class, so it reads 0 when unset. The class gives no
     * meaning to any of its values.
     */
    public int status;
    public String updateTime;
    public String userName;
    /**
     * The two webchat ids are separate strings. Nothing here links the record id to the user id or
     * checks that both are present.
     */
    public String webchatUserId;
    public String webchatUserRecordId;


    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebchatUserId() {
        return webchatUserId;
    }

    public String getWebchatUserRecordId() {
        return webchatUserRecordId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebchatUserId(String webchatUserId) {
        this.webchatUserId = webchatUserId;
    }

    public void setWebchatUserRecordId(String webchatUserRecordId) {
        this.webchatUserRecordId = webchatUserRecordId;
    }
}
