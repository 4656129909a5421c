/*
 * Describes a single message with its text, creation time, a related id and the ids of who
 * receives it. It also keeps separate read flags for the doctor side and the consultant side.
 * Implementing Serializable lets an instance pass through standard Java serialization as one
 * object graph.
 */
package com.prilavan.doctor.entity.common;

import java.io.Serializable;

/**
 * 线上问诊消息
 */
public class OnlineMessageBean implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * edits. Changing the number makes those instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -6008671665371334757L;

    public int id;
    public int relateId;
    public String msgContent;
    /**
     * The two read flags are independent ints, so setting one side's flag leaves the other
     * unchanged.
     */
    public int readStatusDoctor;
    public int readStatusConsultant;
    public String createTime;
    /**
     * Both receiver ids default to 0, and the class does not require either one to be set.
     */
    public int receiveDoctorId;
    public int receiveConsultantId;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getReadStatusConsultant() {
        return readStatusConsultant;
    }

    public int getReadStatusDoctor() {
        return readStatusDoctor;
    }

    public int getReceiveConsultantId() {
        return receiveConsultantId;
    }

    public int getReceiveDoctorId() {
        return receiveDoctorId;
    }

    public int getRelateId() {
        return relateId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setReadStatusConsultant(int readStatusConsultant) {
        this.readStatusConsultant = readStatusConsultant;
    }

    public void setReadStatusDoctor(int readStatusDoctor) {
        this.readStatusDoctor = readStatusDoctor;
    }

    public void setReceiveConsultantId(int receiveConsultantId) {
        this.receiveConsultantId = receiveConsultantId;
    }

    public void setReceiveDoctorId(int receiveDoctorId) {
        this.receiveDoctorId = receiveDoctorId;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }
}
