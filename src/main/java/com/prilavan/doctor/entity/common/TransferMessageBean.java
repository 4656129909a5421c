/*
 * Holds one referral record that moves a patient from a sending hospital and department to a
 * receiving one, with who started it, who closed it, the timings, the reason, a remark and a
 * refusal reason. The fields fall into groups: patient identity and contact, the receive side, the
 * referral side and the finish side. Each side carries names paired with ids, and its operators
 * also carry a type. Every value except gender is a string, including ids, times, status and risk
 * level, so nothing here parses, range-checks or orders them. The public fields and the accessors
 * touch the same storage with no validation.
 */
package com.prilavan.doctor.entity.common;

public class TransferMessageBean {
    public String patientId;
    public String patientName;
    /**
     * The identity card and the phone each appear twice, once plain and once with the Encry
     * suffix. The class never derives one from the other, so a caller that updates one must set
     * its partner itself.
     */
    public String patientIdCard;
    public String patientIdCardEncry;
    public String phone;
    public String phoneEncry;
    public String diagnosticResult;
    public String age;
    /**
     * gender is the only primitive in the class, so an unset instance reports 0 here while every
     * other unset field reports null.
     */
    public int gender;
    /**
     * id and referralId are separate strings and neither is filled from the other, so a lookup
     * must use whichever one its data source supplies.
     */
    public String id;
    public String patientCode;
    /**
     * On the receive side, department and hospital each have a display name and a separate id.
     * Setting the name leaves the id unchanged, and the reverse is also true.
     */
    public String receiveDepartment;
    public String receiveDepartmentId;
    public String receiveHospital;
    public String receiveHospitalId;
    /**
     * receiveStatus is free text with no constants defined here, so any comparison against it
     * depends on the exact string value.
     */
    public String receiveStatus;
    /**
     * The referral side mirrors the receive side field for field, with a name plus an id for both
     * department and hospital.
     */
    public String referralDepartment;
    public String referralDepartmentId;
    public String referralHospital;
    public String referralHospitalId;
    public String referralId;
    /**
     * The operator who issued the referral is identified by a name, an id and a type, all three
     * stored as strings.
     */
    public String referralOperator;
    public String referralOperatorId;
    public String referralOperatorType;
    public String referralReason;
    /**
     * referralTime and finishTime are unparsed strings, so sorting by them gives chronological
     * order only if the source uses a format whose text order matches time order.
     */
    public String referralTime;
    /**
     * riskLevel is a string here but an int in FollowRecordBean, so moving a value between the two
     * types needs an explicit conversion.
     */
    public String riskLevel;
    /**
     * The finish side repeats the operator triple of name, id and type. These fields stay null
     * until something assigns them, so readers must handle null.
     */
    public String finishOperator;
    public String finishOperatorId;
    public String finishOperatorType;
    public String finishTime;
    public String remark;
    /**
     * refuseReason and remark are independent of receiveStatus; nothing here requires or clears
     * them based on the status.
     */
    public String refuseReason;


    /**
     * Each getter returns the stored reference directly, so a field that was never set comes back
     * as null, not as an empty string.
     */
    public String getAge() {
        return age;
    }

    public String getDiagnosticResult() {
        return diagnosticResult;
    }

    public String getFinishOperator() {
        return finishOperator;
    }

    public String getFinishOperatorId() {
        return finishOperatorId;
    }

    public String getFinishOperatorType() {
        return finishOperatorType;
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

    public String getPatientCode() {
        return patientCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdCard() {
        return patientIdCard;
    }

    public String getPatientIdCardEncry() {
        return patientIdCardEncry;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneEncry() {
        return phoneEncry;
    }

    public String getReceiveDepartment() {
        return receiveDepartment;
    }

    public String getReceiveDepartmentId() {
        return receiveDepartmentId;
    }

    public String getReceiveHospital() {
        return receiveHospital;
    }

    public String getReceiveHospitalId() {
        return receiveHospitalId;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public String getReferralDepartment() {
        return referralDepartment;
    }

    public String getReferralDepartmentId() {
        return referralDepartmentId;
    }

    public String getReferralHospital() {
        return referralHospital;
    }

    public String getReferralHospitalId() {
        return referralHospitalId;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getReferralOperator() {
        return referralOperator;
    }

    public String getReferralOperatorId() {
        return referralOperatorId;
    }

    public String getReferralOperatorType() {
        return referralOperatorType;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public String getReferralTime() {
        return referralTime;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRemark() {
        return remark;
    }

    public String getRiskLevel() {
        return riskLevel;
    }



    /**
     * Setters assign without checks, so passing null clears the field.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setDiagnosticResult(String diagnosticResult) {
        this.diagnosticResult = diagnosticResult;
    }

    public void setFinishOperator(String finishOperator) {
        this.finishOperator = finishOperator;
    }

    public void setFinishOperatorId(String finishOperatorId) {
        this.finishOperatorId = finishOperatorId;
    }

    public void setFinishOperatorType(String finishOperatorType) {
        this.finishOperatorType = finishOperatorType;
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

    public void setPatientCode(String patientCode) {
        this.patientCode = patientCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdCard(String patientIdCard) {
        this.patientIdCard = patientIdCard;
    }

    public void setPatientIdCardEncry(String patientIdCardEncry) {
        this.patientIdCardEncry = patientIdCardEncry;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneEncry(String phoneEncry) {
        this.phoneEncry = phoneEncry;
    }

    public void setReceiveDepartment(String receiveDepartment) {
        this.receiveDepartment = receiveDepartment;
    }

    public void setReceiveDepartmentId(String receiveDepartmentId) {
        this.receiveDepartmentId = receiveDepartmentId;
    }

    public void setReceiveHospital(String receiveHospital) {
        this.receiveHospital = receiveHospital;
    }

    public void setReceiveHospitalId(String receiveHospitalId) {
        this.receiveHospitalId = receiveHospitalId;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReferralDepartment(String referralDepartment) {
        this.referralDepartment = referralDepartment;
    }

    public void setReferralDepartmentId(String referralDepartmentId) {
        this.referralDepartmentId = referralDepartmentId;
    }

    public void setReferralHospital(String referralHospital) {
        this.referralHospital = referralHospital;
    }

    public void setReferralHospitalId(String referralHospitalId) {
        this.referralHospitalId = referralHospitalId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setReferralOperator(String referralOperator) {
        this.referralOperator = referralOperator;
    }

    public void setReferralOperatorId(String referralOperatorId) {
        this.referralOperatorId = referralOperatorId;
    }

    public void setReferralOperatorType(String referralOperatorType) {
        this.referralOperatorType = referralOperatorType;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public void setReferralTime(String referralTime) {
        this.referralTime = referralTime;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
