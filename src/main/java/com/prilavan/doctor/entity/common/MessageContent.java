/*
 * Holds one record that ties a patient to a doctor and a hospital, along with identity, age,
 * gender, two timestamps and a status code. Every field is public and also has a matching getter
 * and setter. None of the accessors validates or converts anything, so both routes read and write
 * the same storage.
 */
package com.prilavan.doctor.entity.common;

/**
 * 消息内容
 */
public class MessageContent {
    public String patientId;
    public String patientName;
    public String doctorId;
    public String doctorName;
    public String hospitalName;
    public String age;
    public String idCard;
    /**
     * Gender is a raw int, so an instance whose gender was never assigned reads 0, and that cannot
     * be told apart from an explicit 0.
     */
    public int gender;
    /**
     * Both times are plain strings with no parsing. The underscore in the field name carries into
     * the accessor names getCreate_time and setCreate_time.
     */
    public String create_time;
    public String end_time;
    /**
     * Like gender, status reads 0 when unset, and no code here maps its values to named states.
     */
    public int status;


    public String getAge() {
        return age;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDoctorId() {
        return doctorId;
    }


    public String getDoctorName() {
        return doctorName;
    }


    public String getEnd_time() {
        return end_time;
    }


    public int getGender() {
        return gender;
    }


    public String getHospitalName() {
        return hospitalName;
    }


    public String getIdCard() {
        return idCard;
    }


    public String getPatientId() {
        return patientId;
    }


    public String getPatientName() {
        return patientName;
    }


    public int getStatus() {
        return status;
    }



    public void setAge(String age) {
        this.age = age;
    }


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }


    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


    public void setGender(int gender) {
        this.gender = gender;
    }


    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }


    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }


    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }


    public void setStatus(int status) {
        this.status = status;
    }


}
