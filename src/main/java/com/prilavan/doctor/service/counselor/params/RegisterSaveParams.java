/*
 * Holds the values for saving a registration: the arrangement detail it refers to, the hospital, a
 * date kept as a String, and free-text content. It has only the implicit empty constructor, so the
 * two ids read 0 and the two strings read null until set.
 */
package com.prilavan.doctor.service.counselor.params;

public class RegisterSaveParams {
    public int arrangeDetailId;
    public String content;
    public int hospitalId;
    public String registerDate;

    public int getArrangeDetailId() {
        return arrangeDetailId;
    }

    public String getContent() {
        return content;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setArrangeDetailId(int arrangeDetailId) {
        this.arrangeDetailId = arrangeDetailId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}
