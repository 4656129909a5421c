/*
 * Holds one record as public fields with plain getters and setters, and is Serializable;
 * HistoryConsultBean groups these records in a list. No method checks or converts anything: each
 * setter stores its argument as given and each getter returns the stored field.
 */
package com.prilavan.doctor.entity.doctor;

import java.io.Serializable;

public class HistoryChildBean implements Serializable {

    /**
     * Changing this number makes instances serialized before the change fail to deserialize with
     * InvalidClassException, so keep it fixed while older serialized data must stay readable.
     */
    public static final long serialVersionUID = 9165652412431629302L;

    /**
     * Int fields default to 0 if never set, so a 0 read back cannot be told apart from a value
     * that was absent.
     */
    public int age;
    public int gender;
    public int reportStatus;
    public int status;
    public int wechatUserId;
    public String webchatUserRecordId;
    /**
     * Times stay plain strings; nothing here parses or checks their format, so any ordering or
     * date math must parse them elsewhere.
     */
    public String createTime;
    public String finishTime;
    public String id;
    public String webchatUserRecordName;

    public int getAge() {
        return age;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getWebchatUserRecordId() {
        return webchatUserRecordId;
    }

    public String getWebchatUserRecordName() {
        return webchatUserRecordName;
    }

    public int getWechatUserId() {
        return wechatUserId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWebchatUserRecordId(String webchatUserRecordId) {
        this.webchatUserRecordId = webchatUserRecordId;
    }

    public void setWebchatUserRecordName(String webchatUserRecordName) {
        this.webchatUserRecordName = webchatUserRecordName;
    }

    public void setWechatUserId(int wechatUserId) {
        this.wechatUserId = wechatUserId;
    }
}
