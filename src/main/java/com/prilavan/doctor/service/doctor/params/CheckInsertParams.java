/*
 * Holds the body of the referral-relation insert request sent by DoctorService.CheckInsert. It
 * covers the patient's identity and contact fields, the receiving and the referring hospital and
 * department, the referral id, operator, reason and risk level. It has only the implicit
 * no-argument constructor and exposes every field both directly and through getters and setters,
 * so callers fill it piece by piece before posting it.
 */
package com.prilavan.doctor.service.doctor.params;

public class CheckInsertParams {
    public String gender;
    public String patientCode;
    public String patientId;
    public String patientIdCard;
    public String patientName;
    public String phone;
    public String receiveDepartment;
    /**
     * Each department and hospital has a name String and an int id kept side by side. Nothing here
     * links them, so both should be set from the same selection, such as an entry returned by
     * getHospital or getDepartment.
     */
    public int receiveDepartmentId;
    public String receiveHospital;
    /**
     * An unset int id holds 0, not null, so the request object cannot tell "no receiving hospital
     * chosen" from a hospital with id 0.
     */
    public int receiveHospitalId;
    public String referralDepartment;
    public int referralDepartmentId;
    public String referralHospital;
    public int referralHospitalId;
    /**
     * The referral id is a String, matching CheckSaveParams.referralId, so the same value can go
     * into both the check-save and the insert request.
     */
    public String referralId;
    public String referralOperator;
    /**
     * The operator id and type are Strings while the hospital and department ids are ints.
     * CheckSaveParams keeps its hospitalId as a String, so copying it into the int ids here needs
     * a conversion.
     */
    public String referralOperatorId;
    public String referralOperatorType;
    public String referralReason;
    /**
     * Risk level is a String here, while ArrangeParams keeps its riskLevel as an int, so a value
     * passed between them must be converted.
     */
    public String riskLevel;

    public String getGender() {
        return gender;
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

    public String getReferralDepartment() {
        return referralDepartment;
    }

    public int getReferralDepartmentId() {
        return referralDepartmentId;
    }

    public String getReferralHospital() {
        return referralHospital;
    }

    public int getReferralHospitalId() {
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

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setReferralDepartment(String referralDepartment) {
        this.referralDepartment = referralDepartment;
    }

    public void setReferralDepartmentId(int referralDepartmentId) {
        this.referralDepartmentId = referralDepartmentId;
    }

    public void setReferralHospital(String referralHospital) {
        this.referralHospital = referralHospital;
    }

    public void setReferralHospitalId(int referralHospitalId) {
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

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
