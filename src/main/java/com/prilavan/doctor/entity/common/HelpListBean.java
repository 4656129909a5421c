package com.prilavan.doctor.entity.common;

/**
 * One question of the help list.
 */
public class HelpListBean {
    public String question;

    public String getQuestion() {
        return question;
    }
}
