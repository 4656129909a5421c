/*
 * Carries a question's id and text, plus an answer when one is given; being Serializable, it can
 * be put in an Intent or Bundle.
 */
package com.prilavan.doctor.entity.login;

import java.io.Serializable;

/**
 * A security question; id "0" is a question the user wrote, and answer is set only when answers are sent
 */
public class PswQuestBean implements Serializable {
    public String id;
    public String question;
    public String answer;

    /**
     * Leaves answer null, for lists of questions without answers.
     */
    public PswQuestBean(String id, String question) {
        this.id = id;
        this.question = question;
    }

    /**
     * Used when answers are sent along with their questions.
     */
    public PswQuestBean(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
