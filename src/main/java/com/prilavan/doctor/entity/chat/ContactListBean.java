/*
 * Describes one contact row as a flat set of public fields, mostly strings, plus int counts,
 * gender and status. Gson's SerializedName annotation maps the JSON key webchatUserRecordName onto
 * contactName, and every other field takes its JSON key from its own name. Getters and setters
 * only copy values, so nothing checks formats, ranges or null. DoctorListBean and PatientListBean
 * each hold a list of these rows.
 */
package com.prilavan.doctor.entity.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactListBean implements Serializable {

    /**
     * Fixed version id for Java serialization, so streams written with this id still read back
     * after compatible field changes; changing the value makes reading such streams fail with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1610464365470393871L;

    /**
     * Age, like the timestamps and ids below, is kept as a string, so any parsing or arithmetic is
     * left to the caller.
     */
    public String age;
    public String consultantId;
    public String consultantName;
    public String createTime;
    /**
     * The int fields stay 0 when a JSON reply omits them, because Gson leaves unset fields at
     * their Java defaults; absent string fields stay null.
     */
    public int dialogueCount;
    public String doctorHospital;
    public String doctorId;
    public String doctorName;
    /**
     * Gender and status are bare ints; this class gives them no named values and checks no range.
     */
    public int gender;
    public String hospitalId;
    public String hospitalName;
    /**
     * The id is a string here, while MessageInfo and DoctorCard store their id as an int, so ids
     * from these classes can't be compared without conversion.
     */
    public String id;
    public String idCard;
    public String msgContent;
    public String msgType;
    public String name;
    /**
     * Gson reads and writes this field under the key webchatUserRecordName, not contactName;
     * renaming the Java field keeps JSON working but changes the Java serialized form, and
     * changing the annotation value stops that key from being parsed.
     */
    @SerializedName("webchatUserRecordName")
    public String contactName;
    /**
     * Two separate unread counters are kept side by side; neither is derived from the other, and
     * each setter overwrites only its own value.
     */
    public int unreadCount;
    public int unreadMessageCount;
    public String updateTime;
    public String webchatUserRecordId;
    public String wechatBindId;
    public String wechatBindName;
    public String wechatUserId;
    public String wechatUserName;
    public String orderId;
    public int status;

    public String getAge() {
        return age;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    /**
     * Returns the value Gson read from the webchatUserRecordName key.
     */
    public String getContactName() {
        return contactName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDialogueCount() {
        return dialogueCount;
    }

    public String getDoctorHospital() {
        return doctorHospital;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getGender() {
        return gender;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWebchatUserRecordId() {
        return webchatUserRecordId;
    }

    public String getWechatBindId() {
        return wechatBindId;
    }

    public String getWechatBindName() {
        return wechatBindName;
    }

    public String getWechatUserId() {
        return wechatUserId;
    }

    public String getWechatUserName() {
        return wechatUserName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    /**
     * Writing here also changes what Gson emits under webchatUserRecordName when this object is
     * turned back into JSON.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDialogueCount(int dialogueCount) {
        this.dialogueCount = dialogueCount;
    }

    public void setDoctorHospital(String doctorHospital) {
        this.doctorHospital = doctorHospital;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebchatUserRecordId(String webchatUserRecordId) {
        this.webchatUserRecordId = webchatUserRecordId;
    }

    public void setWechatBindId(String wechatBindId) {
        this.wechatBindId = wechatBindId;
    }

    public void setWechatBindName(String wechatBindName) {
        this.wechatBindName = wechatBindName;
    }

    public void setWechatUserId(String wechatUserId) {
        this.wechatUserId = wechatUserId;
    }

    public void setWechatUserName(String wechatUserName) {
        this.wechatUserName = wechatUserName;
    }
}
