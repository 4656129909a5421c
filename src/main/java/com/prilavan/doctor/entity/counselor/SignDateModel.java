/*
 * Pairs a current date string with a signed flag, text content, an arrangement detail id and a
 * register date. Every value goes through plain accessors.
 */
package com.prilavan.doctor.entity.counselor;

public class SignDateModel {
    public String currentDate;
    /**
     * The field is named isSign, but its accessors are isSign() and setSign(), so bean-style tools
     * see the property as sign. A tool that maps by field name sees isSign instead.
     */
    public boolean isSign;
    public String content;
    public int arrangeDetailId;
    public String registerDate;

    public int getArrangeDetailId() {
        return arrangeDetailId;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setArrangeDetailId(int arrangeDetailId) {
        this.arrangeDetailId = arrangeDetailId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
