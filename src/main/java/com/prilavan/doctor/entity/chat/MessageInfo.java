/*
 * Describes one chat message as public fields: the parties involved, its content, timing, type,
 * order and read status. String constants list the message type codes and the names of the three
 * parties, while the getters and setters only copy values. The class is Serializable with a fixed
 * version id, and no method checks a field against the constants.
 */
package com.prilavan.doctor.entity.chat;

import java.io.Serializable;

public class MessageInfo implements Serializable {

    /**
     * The fixed version id keeps Java-serialized messages readable after compatible field changes;
     * altering it makes old streams fail to load.
     */
    public static final long serialVersionUID = 1416831961539329727L;

    public String consultantId;
    public String consultantName;
    public String createTime;
    public String doctorId;
    public String doctorName;
    public int id;
    /**
     * Content is one string for every message type; this class neither parses it nor validates it
     * against msgType.
     */
    public String msgContent;
    public String msgSender;
    public String msgSource;
    public String msgTarget;
    public String msgTime;
    /**
     * msgType holds a string code, not an int, so compare it with equals against the MSG_TYPE
     * constants; comparing with == can fail for strings built at runtime.
     */
    public String msgType;
    public String orderId;
    /**
     * readStatus is a bare int with no named values in this class, and an unset value is 0.
     */
    public int readStatus;
    public String webchatUserId;
    public String webchatUserName;
    public String webchatUserRecordId;
    /**
     * This field keeps its own name here, while ContactListBean maps the same JSON key onto
     * contactName.
     */
    public String webchatUserRecordName;
    public String wechatBindId;
    public String wechatBindName;
    /**
     * 消息类型
     */
    public static final String MSG_TYPE_TEXT = "0";
    /**
     * The codes are decimal digit strings; a value outside this set is still stored as is, since
     * nothing here rejects it.
     */
    public static final String MSG_TYPE_IMAGE = "1";
    public static final String MSG_TYPE_RESULT = "2";
    public static final String MSG_TYPE_REPORT = "3";
    public static final String MSG_TYPE_EDITING = "4";
    public static final String MSG_TYPE_EDITED = "5";
    public static final String MSG_TYPE_READ = "6";
    /**
     * MSG_TYPE_CARD is "8", not the digit after "6", so code must not derive type codes by
     * incrementing an index.
     */
    public static final String MSG_TYPE_CARD = "8";
    /**
     * 消息方
     */
    public static final String MSG_TYPE_SRC_CONSULTANT = "consultant";
    /**
     * Party names are lowercase words, and an equals check against them is case-sensitive, so
     * "Doctor" would not match MSG_TYPE_SRC_DOCTOR.
     */
    public static final String MSG_TYPE_SRC_DOCTOR = "doctor";
    public static final String MSG_TYPE_SRC_PATIENT = "patient";

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgSender() {
        return msgSender;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public String getMsgTarget() {
        return msgTarget;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getWebchatUserId() {
        return webchatUserId;
    }

    public String getWebchatUserName() {
        return webchatUserName;
    }

    public String getWebchatUserRecordId() {
        return webchatUserRecordId;
    }

    public String getWebchatUserRecordName() {
        return webchatUserRecordName;
    }

    public String getWechatBindId() {
        return wechatBindId;
    }

    public String getWechatBindName() {
        return wechatBindName;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgSender(String msgSender) {
        this.msgSender = msgSender;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public void setMsgTarget(String msgTarget) {
        this.msgTarget = msgTarget;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setWebchatUserId(String webchatUserId) {
        this.webchatUserId = webchatUserId;
    }

    public void setWebchatUserName(String webchatUserName) {
        this.webchatUserName = webchatUserName;
    }

    public void setWebchatUserRecordId(String webchatUserRecordId) {
        this.webchatUserRecordId = webchatUserRecordId;
    }

    public void setWebchatUserRecordName(String webchatUserRecordName) {
        this.webchatUserRecordName = webchatUserRecordName;
    }

    public void setWechatBindId(String wechatBindId) {
        this.wechatBindId = wechatBindId;
    }

    public void setWechatBindName(String wechatBindName) {
        this.wechatBindName = wechatBindName;
    }
}
