/*
 * Logs in for the first time with the 13800000003 account, which opens ModifyPswActivity to set
 * two security questions. Submitting stores them and goes on to the main screen. boxes finds the
 * visible EditTexts with a hint, walking children in index order, so hidden boxes are left out.
 * Both tests read the stored questions from the second doctors row.
 */
package com.prilavan.doctor.module.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the first login (server code 301) asks for two security questions, stores them and then
 * logs in by itself.
 */
public class ModifyPswTest extends AppTestBase {

    /**
     * The questions fill in after the screen opens, so the wait on questionTwoText keeps callers
     * from reading them empty.
     */
    private ModifyPswActivity firstLogin() {
        LoginActivity login = openLogin();
        login.binding.phoneEdit.setText("13800000003");
        login.binding.pswEdit.setText("123456");
        click(login.binding.loginButton);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ModifyPswActivity modify = startNext(login);
        waitUntil(() -> modify.binding.questionTwoText.getText().length() > 0);
        return modify;
    }

    /** The boxes shown on screen with this hint, top to bottom. */
    private static List<EditText> boxes(View root, String hint) {
        List<EditText> found = new ArrayList<>();
        // isShown leaves out boxes that are hidden. For example, the custom-question box counts
        // only after 自定义 is picked.
        if (root instanceof EditText && root.isShown() && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            found.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(boxes(((ViewGroup) root).getChildAt(i), hint));
            }
        }
        return found;
    }

    @Test
    public void questionsPickedOrWrittenAreStoredAndTheUserIsLoggedIn() {
        ModifyPswActivity modify = firstLogin();
        assertEquals("您出生的城市是？", modify.binding.questionOneText.getText().toString());
        assertEquals("您母亲的姓名是？", modify.binding.questionTwoText.getText().toString());

        pick(modify.binding.questionOneIcon, "您第一只宠物的名字是？");
        assertEquals("您第一只宠物的名字是？", modify.binding.questionOneText.getText().toString());
        pick(modify.binding.questionTwoIcon, "自定义");
        // Choosing 自定义 for question two shows exactly one custom-question box.
        assertEquals(1, boxes(modify.getWindow().getDecorView(), "请输入自定义问题").size());

        List<EditText> answers = boxes(modify.getWindow().getDecorView(), "请输入答案");
        // Two answer boxes show, and index 0 belongs to question one.
        assertEquals(2, answers.size());
        answers.get(0).setText("花花");
        boxes(modify.getWindow().getDecorView(), "请输入自定义问题").get(0).setText("您的小名是？");
        answers.get(1).setText("静静");
        clickText(modify, "提交");
        waitUntil(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals(MainDoctorActivity.class, startNext(modify).getClass());
        assertEquals("13800000003", SPUtil.getEntity(UserInfoBean.class, null).getPhone());

        // A preset choice is stored by id, here 3. A custom one is stored as its question text,
        // with each answer beside it.
        JSONArray stored = server.rows("doctors").get(1).getJSONArray("questions");
        assertEquals("3", stored.getJSONObject(0).getString("id"));
        assertEquals("花花", stored.getJSONObject(0).getString("answer"));
        assertEquals("您的小名是？", stored.getJSONObject(1).getString("question"));
        assertEquals("静静", stored.getJSONObject(1).getString("answer"));
    }

    @Test
    public void pickersHideTheOtherChoiceAndEmptyInputsAreRefused() {
        ModifyPswActivity modify = firstLogin();
        click(modify.binding.questionTwoIcon);
        // The question-two picker leaves out the question already chosen for question one.
        assertNull(findText(latestDialog(), "您出生的城市是？"));
        clickText(latestDialog(), "自定义");
        clickText(latestDialog(), "确定");
        assertTrue(modify.questionTwoCustom.get());

        // Refusals come in order: question two text, then answer one, then answer two.
        clickText(modify, "提交");
        assertEquals("问题二不能为空", ShadowToast.getTextOfLatestToast());
        boxes(modify.getWindow().getDecorView(), "请输入自定义问题").get(0).setText("您的小名是？");
        advanceClock();
        clickText(modify, "提交");
        assertEquals("问题一答案不能为空", ShadowToast.getTextOfLatestToast());
        boxes(modify.getWindow().getDecorView(), "请输入答案").get(0).setText("南京");
        advanceClock();
        clickText(modify, "提交");
        assertEquals("问题二答案不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(modify).peekNextStartedActivity());
        // A refused submit stores no questions and starts no activity.
        assertTrue(server.rows("doctors").get(1).getJSONArray("questions").isEmpty());
    }
}
