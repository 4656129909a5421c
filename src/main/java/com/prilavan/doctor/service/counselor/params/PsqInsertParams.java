/*
 * Built once per question and sent as one element of the list body; all six fields go out by name.
 */
package com.prilavan.doctor.service.counselor.params;

/**
 * One answered question of a follow-up questionnaire; psq/insert takes a list of them.
 */
public class PsqInsertParams {
    /**
     * questionId, type and question copy the asked question, and answer holds what the user gave.
     */
    public int questionId;
    /**
     * Unset int fields are serialized as 0, while unset strings stay null and Gson leaves them out
     * by default.
     */
    public int type;
    public String question;
    public String answer;
    public int patientId;
    public int arrangeDetailId;

    public String getAnswer() {
        return answer;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setArrangeDetailId(int arrangeDetailId) {
        this.arrangeDetailId = arrangeDetailId;
    }
}
