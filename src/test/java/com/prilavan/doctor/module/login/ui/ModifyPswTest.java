package com.prilavan.doctor.module.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the first login (server code 301) asks for two security questions, stores them and then
 * logs in by itself.
 */
public class ModifyPswTest extends AppTestBase {

    private ModifyPswActivity firstLogin() {
        LoginActivity login = openLogin();
        login.binding.phoneEdit.setText("13800000003");
        login.binding.pswEdit.setText("123456");
        click(login.binding.loginButton);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        ModifyPswActivity modify = startNext(login);
        waitUntil(() -> modify.binding.errorText.getText().length() > 0);
        return modify;
    }

    @Test
    public void questionsPickedOrWrittenAreStoredAndTheUserIsLoggedIn() {
        ModifyPswActivity modify = firstLogin();
        assertEquals("您出生的城市是？", modify.binding.titleText.getText().toString());
        assertEquals("您母亲的姓名是？", modify.binding.errorText.getText().toString());

        pick(modify.binding.showOldIcon, "您第一只宠物的名字是？");
        assertEquals("您第一只宠物的名字是？", modify.binding.titleText.getText().toString());
        pick(modify.binding.showNewIcon, "自定义");
        assertEquals(View.VISIBLE, modify.binding.newPswInput.getVisibility());

        modify.binding.phoneInput.setText("花花");
        modify.binding.newPswInput.setText("您的小名是？");
        modify.binding.codeInput.setText("静静");
        clickText(modify, "提交");
        waitUntil(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals(MainDoctorActivity.class, startNext(modify).getClass());
        assertEquals("13800000003", SPUtil.getEntity(UserInfoBean.class, null).getPhone());

        JSONArray stored = server.rows("doctors").get(1).getJSONArray("questions");
        assertEquals("3", stored.getJSONObject(0).getString("id"));
        assertEquals("花花", stored.getJSONObject(0).getString("answer"));
        assertEquals("您的小名是？", stored.getJSONObject(1).getString("question"));
        assertEquals("静静", stored.getJSONObject(1).getString("answer"));
    }

    @Test
    public void pickersHideTheOtherChoiceAndEmptyInputsAreRefused() {
        ModifyPswActivity modify = firstLogin();
        click(modify.binding.showNewIcon);
        assertNull(findText(latestDialog(), "您出生的城市是？"));
        clickText(latestDialog(), "自定义");
        clickText(latestDialog(), "确定");
        assertTrue(modify.questionTwoCustom.get());

        clickText(modify, "提交");
        assertEquals("问题二不能为空", ShadowToast.getTextOfLatestToast());
        modify.binding.newPswInput.setText("您的小名是？");
        advanceClock();
        clickText(modify, "提交");
        assertEquals("问题一答案不能为空", ShadowToast.getTextOfLatestToast());
        modify.binding.phoneInput.setText("南京");
        advanceClock();
        clickText(modify, "提交");
        assertEquals("问题二答案不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(modify).peekNextStartedActivity());
        assertTrue(server.rows("doctors").get(1).getJSONArray("questions").isEmpty());
    }
}
