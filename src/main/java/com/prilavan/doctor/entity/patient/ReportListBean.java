/*
 * Holds one report entry with plain accessors, plus getLoc, which builds a display string from the
 * hospital and department names. Unlike PatientBean, it does not implement Serializable.
 */
package com.prilavan.doctor.entity.patient;

public class ReportListBean {

    public String checkTime;
    public String createTime;
    public String departmentName;
    public String hospitalName;
    public String id;
    /**
     * The getters and setters keep the underscore field names (getPatient_id, getReport_img), so
     * renaming these fields also changes the accessor names callers use.
     */
    public String patient_id;
    public String report_img;
    public float score;

    public String getCheckTime() {
        return checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getLoc() {
        // Concatenation turns a null name into the text "null". For hospitalName "A" and
        // departmentName "B", the result is the fixed label followed by "A B".
        return "检测点：" + hospitalName + " " + departmentName;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getReport_img() {
        return report_img;
    }

    public float getScore() {
        return score;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setReport_img(String report_img) {
        this.report_img = report_img;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
