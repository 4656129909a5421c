/*
 * Carries a hospital's numeric id and name; the id, 0 by default, is what HospitalAdapter reports
 * on a tap.
 */
package com.prilavan.doctor.entity.counselor;

/**
 * A hospital the counselor looks after.
 */
public class HospitalBean {
    public int hospitalId;
    public String hospitalName;

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
