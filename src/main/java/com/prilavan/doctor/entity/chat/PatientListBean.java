/*
 * Groups ContactListBean rows for one hospital under patientList, together with the hospital id,
 * the hospital name and an unreadTotal count; apart from the list field's name it has the same
 * shape as DoctorListBean.
 */
package com.prilavan.doctor.entity.chat;

import java.util.List;

public class PatientListBean {
    public String hospitalId;
    public String hospitalName;
    public List<ContactListBean> patientList;
    public int unreadTotal;

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public List<ContactListBean> getPatientList() {
        return patientList;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Keeps the passed list reference, so later changes to that list are seen through
     * getPatientList.
     */
    public void setPatientList(List<ContactListBean> patientList) {
        this.patientList = patientList;
    }

    public void setUnreadTotal(int unreadTotal) {
        this.unreadTotal = unreadTotal;
    }
}
