/*
 * Plain holder of a help question and its answer, both null until filled.
 */
package com.prilavan.doctor.entity.common;

/**
 * One question of the help list and its answer.
 */
public class HelpListBean {
    public String question;
    public String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
