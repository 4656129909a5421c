/*
 * Groups ContactListBean rows for one hospital under doctorList, together with the hospital id,
 * the hospital name and an unreadTotal count.
 */
package com.prilavan.doctor.entity.chat;

import java.util.List;

public class DoctorListBean {
    public String hospitalId;
    public String hospitalName;
    public List<ContactListBean> doctorList;
    /**
     * unreadTotal is stored as given and not summed from the rows, so it can differ from the
     * per-row unread counts.
     */
    public int unreadTotal;

    public List<ContactListBean> getDoctorList() {
        return doctorList;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show up here.
     */
    public void setDoctorList(List<ContactListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setUnreadTotal(int unreadTotal) {
        this.unreadTotal = unreadTotal;
    }
}
