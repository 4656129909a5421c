/*
 * Holds one follow-up entry for a patient: the arrangement it belongs to, the assigned consultant,
 * the plan, status and creation times, the check hospital and department, a score and an abort
 * reason. It implements Serializable with a fixed version id. Its numeric fields are primitives,
 * so unset ints read 0 and an unset score reads 0.0f. Getters and setters pass values straight
 * through to the public fields.
 */
package com.prilavan.doctor.entity.counselor;

import java.io.Serializable;

/**
 * 随访记录
 */
public class FollowRecordBean implements Serializable {
    /**
     * Keeping this id fixed lets older serialized copies load after compatible field changes.
     * Altering it makes those copies fail with InvalidClassException.
     */
    public static final long serialVersionUID = 7870917825718610487L;

    public int id;
    public int arrangeId;
    public String consultantName;
    public String patientName;
    public int status;
    public String statusTime;
    public String createTime;
    /**
     * overDays is a stored count, not computed from planTime here, so it can disagree with the
     * dates if only one of them is updated.
     */
    public int overDays;
    public String planTime;
    /**
     * riskLevel is an int in this class, whereas TransferMessageBean stores it as a string.
     */
    public int riskLevel;
    /**
     * consultantId and checkId are strings, while patientId, arrangeId and the check hospital and
     * department ids are ints, so matching ids across these fields may need a conversion.
     */
    public String consultantId;
    public int patientId;
    public String checkTime;
    public int checkHospitalId;
    public String checkHospitalName;
    public int checkDepartmentId;
    public String checkDepartmentName;
    /**
     * score is a float, so exact equality tests on it can fail after arithmetic. A score of zero
     * is also indistinguishable from one that was never set.
     */
    public float score;
    /**
     * No check here ties abortReason to status; either one can be set without the other.
     */
    public String abortReason;
    /**
     * way is a bare int code, and this class defines no constants for its values.
     */
    public int way;
    public String checkId;
    public String idCard;

    public String getAbortReason() {
        return abortReason;
    }

    public int getArrangeId() {
        return arrangeId;
    }

    public int getCheckDepartmentId() {
        return checkDepartmentId;
    }

    public String getCheckDepartmentName() {
        return checkDepartmentName;
    }

    public int getCheckHospitalId() {
        return checkHospitalId;
    }

    public String getCheckHospitalName() {
        return checkHospitalName;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getOverDays() {
        return overDays;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlanTime() {
        return planTime;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public float getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public int getWay() {
        return way;
    }

    public void setAbortReason(String abortReason) {
        this.abortReason = abortReason;
    }

    public void setArrangeId(int arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setCheckDepartmentId(int checkDepartmentId) {
        this.checkDepartmentId = checkDepartmentId;
    }

    public void setCheckDepartmentName(String checkDepartmentName) {
        this.checkDepartmentName = checkDepartmentName;
    }

    public void setCheckHospitalId(int checkHospitalId) {
        this.checkHospitalId = checkHospitalId;
    }

    public void setCheckHospitalName(String checkHospitalName) {
        this.checkHospitalName = checkHospitalName;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOverDays(int overDays) {
        this.overDays = overDays;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setWay(int way) {
        this.way = way;
    }
}
