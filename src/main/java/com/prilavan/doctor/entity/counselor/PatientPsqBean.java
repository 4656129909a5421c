/*
 * Models one questionnaire question, with its type, text, options and answer, and also holds the
 * Android input views created to display it. The transient EditText, RadioGroup and EditText list
 * let rendering code read user input back from the same object that carries the question data.
 * Each nested option likewise keeps its own transient CompoundButton next to a select flag.
 * Because the view fields are transient, serializers that honor the modifier skip them, so after
 * such a round trip they are null and must be bound again.
 */
package com.prilavan.doctor.entity.counselor;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.List;

/**
 * 患者PSQ
 */
public class PatientPsqBean {
    /**
     * type is an int with no constants here. Which of the view fields is used for a given type is
     * decided outside this class.
     */
    public int type;
    public String answer;
    public transient EditText edit;
    public transient RadioGroup group;
    public int id;
    public String question;
    /**
     * options holds nested OptionsBean entries. It is null until set, not an empty list, so
     * callers iterating it must check first.
     */
    public List<PatientPsqBean.OptionsBean> options;

    /**
     * editList is kept by reference, so later changes to the list passed in show up through the
     * getter.
     */
    public transient List<EditText> editList;

    public String getAnswer() {
        return answer;
    }

    public EditText getEdit() {
        return edit;
    }
    public List<EditText> getEditList() {
        return editList;
    }

    public RadioGroup getGroup() {
        return group;
    }
    public int getId() {
        return id;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setEdit(EditText edit) {
        this.edit = edit;
    }

    public void setEditList(List<EditText> editList) {
        this.editList = editList;
    }

    public void setGroup(RadioGroup group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each option points back to its question through psqQuestionId, which nothing here checks
     * against the owning question's id.
     */
    public static class OptionsBean {
        public transient CompoundButton checkBox;
        public int id;
        public int psqQuestionId;
        public String psqOption;
        public String psqOptionKey;
        /**
         * select is a plain flag stored apart from checkBox. Toggling the view does not change
         * select, and changing select does not update the view, unless outside code copies one to
         * the other.
         */
        public boolean select;

        public CompoundButton getCheckBox() {
            return checkBox;
        }

        public int getId() {
            return id;
        }

        public String getPsqOption() {
            return psqOption;
        }

        public String getPsqOptionKey() {
            return psqOptionKey;
        }

        public int getPsqQuestionId() {
            return psqQuestionId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCheckBox(CompoundButton checkBox) {
            this.checkBox = checkBox;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPsqOption(String psqOption) {
            this.psqOption = psqOption;
        }

        public void setPsqOptionKey(String psqOptionKey) {
            this.psqOptionKey = psqOptionKey;
        }

        public void setPsqQuestionId(int psqQuestionId) {
            this.psqQuestionId = psqQuestionId;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
