/*
 * Pairs an id with a name, both readable and settable, so callers can build entries themselves as
 * well as receive them.
 */
package com.prilavan.doctor.entity.doctor;

/**
 * A hospital or department a patient can be referred to.
 */
public class ReferralHospitalBean {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
