/*
 * Holds one doctor entry: a numeric id, the doctor, department and hospital names, a level name,
 * an expert text and a pitchOn flag. All of them are plain pass-through accessors with no defaults
 * beyond Java's own.
 */
package com.prilavan.doctor.entity.counselor;

/**
 * 推荐专家
 */
public class RecommendDoctorBean {
    public String departmentName;
    /**
     * doctorId is an int, so an entry built without one reports 0 rather than null.
     */
    public int doctorId;
    public String doctorName;
    public String expert;
    public String hospitalName;
    public String levelName;
    /**
     * pitchOn defaults to false. Its getter uses the is prefix, so bean-style tools see a boolean
     * property named pitchOn.
     */
    public boolean pitchOn;


    public String getDepartmentName() {
        return departmentName;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExpert() {
        return expert;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getLevelName() {
        return levelName;
    }



    public boolean isPitchOn() {
        return pitchOn;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPitchOn(boolean pitchOn) {
        this.pitchOn = pitchOn;
    }
}
