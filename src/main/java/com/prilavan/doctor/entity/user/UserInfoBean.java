/*
 * Holds a user's account and profile strings. It is Serializable and extends BaseObservable, so
 * some of its values can drive Android data binding. Six properties take part in binding: their
 * getters are @Bindable and their setters call notifyPropertyChanged. The other fields are plain
 * values, and views are not told when they change. Five of the bindable getters turn null into an
 * empty string, while getExclusiveTitle returns the field as it is.
 */
package com.prilavan.doctor.entity.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.databinding.BR;

import java.io.Serializable;

public class UserInfoBean extends BaseObservable implements Serializable {
    public static final long serialVersionUID = 3122687030574300444L;

    /**
     * Every field is a String, ids included, so numeric ids coming from elsewhere must be
     * converted before they are stored here.
     */
    public String consultantId;
    public String departmentId;
    public String departmentName;
    public String doctorId;
    public String doctorInfo;
    public String doctorName;
    public String exclusiveTitle;
    public String hospitalId;
    public String hospitalName;
    public String password;
    public String phone;
    public String realName;
    public String roleCode;
    public String specialty;
    public String userName;

    public String getConsultantId() {
        return consultantId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    @Bindable
    public String getDepartmentName() {
        // Returning "" instead of null lets a bound view show nothing rather than the word null. A
        // null field therefore reads back as "", so any null check must look at the field, not the
        // getter.
        return departmentName == null ? "" : departmentName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorInfo() {
        return doctorInfo;
    }

    @Bindable
    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    @Bindable
    public String getExclusiveTitle() {
        // There is no null-to-empty conversion here, so a bound view receives null when the title
        // was never set.
        return exclusiveTitle;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName == null ? "" : hospitalName;
    }

    public String getPassword() {
        return password;
    }

    @Bindable
    public String getPhone() {
        return phone == null ? "" : phone;
    }

    @Bindable
    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getUserName() {
        return userName;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        // Only the setters whose getters are @Bindable notify. If another getter is made
        // @Bindable, its setter needs a matching notifyPropertyChanged call, or views will not
        // refresh.
        notifyPropertyChanged(BR.departmentName);
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorInfo(String doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    public void setExclusiveTitle(String exclusiveTitle) {
        this.exclusiveTitle = exclusiveTitle;
        notifyPropertyChanged(BR.exclusiveTitle);
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
