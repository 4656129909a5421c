/*
 * Holds a token string and a UserInfoBean as public fields, read and written through plain getters
 * and setters with no null checks.
 */
package com.prilavan.doctor.entity;

import com.prilavan.doctor.entity.user.UserInfoBean;

public class LoginBean {
    public String token;
    public UserInfoBean user;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
