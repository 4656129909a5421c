/*
 * Request body for the password-change endpoint. It holds the user name, the new password and its
 * confirmation as public fields with getters and setters, and is serialised as the request body.
 */
package com.prilavan.doctor.service.login.params;

/**
 * desc   : 修改密码
 */

public class ChangePwdParams {

    /**
     * confirmPwd : string
     * newPwd : string
     * userName : string
     */

    public String confirmPwd;
    public String newPwd;
    public String userName;

    /**
     * The constructor order is userName, newPwd, confirmPwd, which differs from the field order,
     * so positional callers must follow this signature.
     */
    public ChangePwdParams(String userName, String newPwd, String confirmPwd) {
        this.confirmPwd = confirmPwd;
        this.newPwd = newPwd;
        this.userName = userName;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
