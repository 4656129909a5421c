/*
 * Describes one doctor as public fields for names, hospital, department, specialty and type, plus
 * an int id and a boolean pitchOn flag. It implements Serializable with a fixed version id, and
 * its accessors only copy values without checks.
 */
package com.prilavan.doctor.entity.chat;

import java.io.Serializable;

public class DoctorCard implements Serializable {

    public String departmentName;
    public String doctorInfo;
    public String doctorType;
    public String exclusiveTitle;
    public String hospitalName;
    /**
     * The id is an int, so an unset id reads as 0 rather than null.
     */
    public int id;
    public String name;
    /**
     * pitchOn defaults to false and lives on the card object itself, so toggling it is seen by
     * every holder of the same instance.
     */
    public boolean pitchOn;
    public String specialty;

    public static final long serialVersionUID = -3788421110881874748L;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorInfo() {
        return doctorInfo;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getExclusiveTitle() {
        return exclusiveTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecialty() {
        return specialty;
    }

    /**
     * This boolean getter uses the is prefix, which JavaBeans-based tools expect when reading
     * pitchOn as a property.
     */
    public boolean isPitchOn() {
        return pitchOn;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorInfo(String doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setExclusiveTitle(String exclusiveTitle) {
        this.exclusiveTitle = exclusiveTitle;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPitchOn(boolean pitchOn) {
        this.pitchOn = pitchOn;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }
}
