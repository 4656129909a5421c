/*
 * Pairs a label with its value; the constructor sets both and getters read them, though the fields
 * are public.
 */
package com.prilavan.doctor.entity.user;

/**
 * One row of the user's own information: a label and its value.
 */
public class MyInfoBean {
    public String title;
    public String info;

    public MyInfoBean(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
