/*
 * Carries one patient's data as public fields with plain getters and setters, and is Serializable
 * so a filled instance can pass through Java serialization as a whole. Nothing is computed or
 * validated: setters store their argument unchanged and getters return the field, so a null String
 * or a default 0 or false passes straight through. Several values appear both as a numeric id and
 * as a String name, and some of the same values appear in other beans with different Java types.
 */
package com.prilavan.doctor.entity.patient;

import java.io.Serializable;

public class PatientBean implements Serializable {

    /**
     * A negative value is as valid as a positive one; what matters is that it stays fixed while
     * serialized instances must remain readable, since changing it makes them fail to deserialize.
     */
    public static final long serialVersionUID = -876342299553944966L;

    /**
     * Age is a String here but an int in HistoryChildBean, and wechatUserId below differs the same
     * way, so code copying between the two beans must convert and handle null or non-numeric text
     * at that point.
     */
    public String age;
    public String bindId;
    public String bindName;
    public String checkTime;
    public String createTime;
    public String departmentName;
    public String hospitalName;
    public String idCard;
    public String name;
    /**
     * patientId is a String while id below is an int; they are separate fields and nothing here
     * keeps them in step.
     */
    public String patientId;
    public String patientName;
    public String phone;
    public String receiveDepartment;
    public String receiveHospital;
    public String referralId;
    public String wechatUserId;
    public String wechatUserName;
    /**
     * Boolean fields default to false when never set, so false also covers a value that was
     * absent.
     */
    public boolean hasBind;
    public boolean hasSilent;
    /**
     * Each numeric id pairs with a name field above: departmentId with departmentName, hospitalId
     * with hospitalName, and the receive ones likewise. Setting one does not update the other, so
     * callers must set both.
     */
    public int departmentId;
    public int gender;
    public int hospitalId;
    public int id;
    public int receiveDepartmentId;
    public int receiveHospitalId;
    /**
     * No constant or check limits these status values here, so any int is accepted and a never-set
     * field reads as 0.
     */
    public int receiveStatus;
    public int status;
    /**
     * score is a float, so a value such as 0.1 is held approximately; compare it with a tolerance
     * rather than ==, and format it for display.
     */
    public float score;

    public String getAge() {
        return age;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBindName() {
        return bindName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getGender() {
        return gender;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveDepartment() {
        return receiveDepartment;
    }

    public int getReceiveDepartmentId() {
        return receiveDepartmentId;
    }

    public String getReceiveHospital() {
        return receiveHospital;
    }

    public int getReceiveHospitalId() {
        return receiveHospitalId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public String getReferralId() {
        return referralId;
    }

    public float getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getWechatUserId() {
        return wechatUserId;
    }

    public String getWechatUserName() {
        return wechatUserName;
    }

    /**
     * The is-prefixed getter follows the JavaBeans pattern for booleans, so introspection sees a
     * property named hasBind that matches setHasBind.
     */
    public boolean isHasBind() {
        return hasBind;
    }

    public boolean isHasSilent() {
        return hasSilent;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasBind(boolean hasBind) {
        this.hasBind = hasBind;
    }

    public void setHasSilent(boolean hasSilent) {
        this.hasSilent = hasSilent;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveDepartment(String receiveDepartment) {
        this.receiveDepartment = receiveDepartment;
    }

    public void setReceiveDepartmentId(int receiveDepartmentId) {
        this.receiveDepartmentId = receiveDepartmentId;
    }

    public void setReceiveHospital(String receiveHospital) {
        this.receiveHospital = receiveHospital;
    }

    public void setReceiveHospitalId(int receiveHospitalId) {
        this.receiveHospitalId = receiveHospitalId;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWechatUserId(String wechatUserId) {
        this.wechatUserId = wechatUserId;
    }

    public void setWechatUserName(String wechatUserName) {
        this.wechatUserName = wechatUserName;
    }
}
