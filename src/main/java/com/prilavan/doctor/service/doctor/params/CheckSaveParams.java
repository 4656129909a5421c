/*
 * Carries a patient's referral review: int risk-factor fields (atrial fibrillation, diabetes,
 * drinking, dyslipidemia, heart disease, hypertension, family history, overweight, smoking,
 * stroke). Alongside them are String fields for the diagnosis, stroke type, status, reason and the
 * operator, hospital and patient identities. DoctorService uses this class both as the body of
 * CheckSave and as the payload returned by getRiskFactor, so one instance can be fetched,
 * completed and posted back. It has only the implicit no-argument constructor.
 */
package com.prilavan.doctor.service.doctor.params;

/**
 *    转诊复核 参数
 */
public class CheckSaveParams {
    /**
     * The risk-factor fields are plain ints, so any left unset read 0, the same as an explicit 0.
     * An instance built fresh instead of fetched from getRiskFactor starts with all of them at 0.
     */
    public int atrialFibrillation;
    public int departmentId;
    public int diabetes;
    public String diagnosticResult;
    public int drinking;
    public int dyslipidemia;
    public int heartDisease;
    /**
     * The hospital id is a String here while departmentId above is an int. CheckInsertParams keeps
     * both as ints, so values moved between the two classes need converting.
     */
    public String hospitalId;
    public String hospitalName;
    public int hypertension;
    public String operator;
    public String operatorId;
    public String operatorType;
    public int otherCerebralApoplexyFamily;
    public int overWeight;
    public String patientId;
    public String patientName;
    /**
     * referralId and patientId are Strings, as in CheckInsertParams, so these values pass between
     * the two classes without conversion.
     */
    public String referralId;
    public String referralReason;
    public int smoking;
    /**
     * status is a String, unlike the int status fields of ArrangeParams and OrderManageParams.
     */
    public String status;
    /**
     * stroke is an int beside the String strokeType. Nothing here ties one to the other, so either
     * can be set without the other.
     */
    public int stroke;
    public String strokeType;

    public int getAtrialFibrillation() {
        return atrialFibrillation;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getDiabetes() {
        return diabetes;
    }

    public String getDiagnosticResult() {
        return diagnosticResult;
    }

    public int getDrinking() {
        return drinking;
    }

    public int getDyslipidemia() {
        return dyslipidemia;
    }

    public int getHeartDisease() {
        return heartDisease;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getHypertension() {
        return hypertension;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public int getOtherCerebralApoplexyFamily() {
        return otherCerebralApoplexyFamily;
    }

    public int getOverWeight() {
        return overWeight;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getReferralId() {
        return referralId;
    }

    public String getReferralReason() {
        return referralReason;
    }

    public int getSmoking() {
        return smoking;
    }

    public String getStatus() {
        return status;
    }

    public int getStroke() {
        return stroke;
    }

    public String getStrokeType() {
        return strokeType;
    }

    public void setAtrialFibrillation(int atrialFibrillation) {
        this.atrialFibrillation = atrialFibrillation;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDiabetes(int diabetes) {
        this.diabetes = diabetes;
    }

    public void setDiagnosticResult(String diagnosticResult) {
        this.diagnosticResult = diagnosticResult;
    }

    public void setDrinking(int drinking) {
        this.drinking = drinking;
    }

    public void setDyslipidemia(int dyslipidemia) {
        this.dyslipidemia = dyslipidemia;
    }

    public void setHeartDisease(int heartDisease) {
        this.heartDisease = heartDisease;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHypertension(int hypertension) {
        this.hypertension = hypertension;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setOtherCerebralApoplexyFamily(int otherCerebralApoplexyFamily) {
        this.otherCerebralApoplexyFamily = otherCerebralApoplexyFamily;
    }

    public void setOverWeight(int overWeight) {
        this.overWeight = overWeight;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setReferralReason(String referralReason) {
        this.referralReason = referralReason;
    }

    public void setSmoking(int smoking) {
        this.smoking = smoking;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setStrokeType(String strokeType) {
        this.strokeType = strokeType;
    }
}
