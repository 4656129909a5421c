/*
 * One request body serves several calls. Gson leaves out null fields by default, so the chosen
 * constructor and setters decide which keys the server sees.
 */
package com.prilavan.doctor.service.login.params;

import com.prilavan.doctor.entity.login.PswQuestBean;

import java.util.List;

/**
 * Body of the login and security-question requests; data holds the questions with their answers
 */
public class LoginParams {
    public String password;
    public String phone;
    public List<PswQuestBean> data;

    /**
     * The empty form is filled later through setPhone and setData.
     */
    public LoginParams() {
    }

    /**
     * Only phone is sent here; password and data stay null and are left out.
     */
    public LoginParams(String phone) {
        this.phone = phone;
    }

    public LoginParams(String password, String phone) {
        this.password = password;
        this.phone = phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setData(List<PswQuestBean> data) {
        this.data = data;
    }
}
