/*
 * Walks password recovery for a phone: the forgot screen checks the phone and picture code, the
 * answer screen checks two security answers, and the modify screen takes the new password. The
 * account rows are read back to see what changed. toAnswers fills etNewPsw with the phone and
 * etPhone with the code. account finds an account row by phone in the doctors or consultants
 * table.
 */
package com.prilavan.doctor.module.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: recover a password with the phone, the picture code and the answers to the security
 * questions, then log in with the new one.
 */
public class ForgotPswTest extends AppTestBase {

    private ForgotPswActivity openForgot() {
        LoginActivity login = openLogin();
        clickText(login, "忘记密码？");
        return startNext(login);
    }

    private AnswerPswActivity toAnswers(ForgotPswActivity forgot, String phone) {
        forgot.binding.etNewPsw.setText(phone);
        // getCode returns the code the verifyCode view is showing, so this step always passes the
        // picture check.
        forgot.binding.etPhone.setText(forgot.binding.verifyCode.getCode());
        clickText(forgot, "下一步");
        // The next step waits on the server's answer, so the test waits until an activity has been
        // started.
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        return startNext(forgot);
    }

    private JSONObject account(String table, String phone) {
        for (JSONObject row : server.rows(table)) {
            if (phone.equals(row.getString("phone"))) {
                return row;
            }
        }
        // Returns null when no row has this phone.
        return null;
    }

    @Test
    public void answersLeadToANewPasswordThatMustBeValidAndLogsIn() {
        AnswerPswActivity answer = toAnswers(openForgot(), "13800000001");
        assertEquals("您出生的城市是？", answer.binding.tvFirst.getText().toString());
        assertEquals("您第一只宠物的名字是？", answer.binding.tvSecond.getText().toString());
        // On the answer screen etPhone takes answer one and etPassword answer two.
        answer.binding.etPhone.setText("南京");
        answer.binding.etPassword.setText("小白");
        clickText(answer, "提交");
        waitUntil(() -> shadowOf(answer).peekNextStartedActivity() != null);
        UserModifyPswActivity modify = startNext(answer);

        modify.binding.etPassword.setText("123456");
        modify.binding.etPasswordConfirm.setText("123456");
        clickText(modify, "确定");
        // 123456 is refused because the new password must mix letters and digits within 6–16
        // characters.
        assertEquals("请输入6-16位字母和数字组合的新密码", ShadowToast.getTextOfLatestToast());
        modify.binding.etPassword.setText("abc12345");
        modify.binding.etPasswordConfirm.setText("abc12346");
        // The clock is moved on before every repeated click on the same button in these tests.
        advanceClock();
        clickText(modify, "确定");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(modify).peekNextStartedActivity());
        // Refused attempts leave the stored password as it was.
        assertEquals("123456", account("doctors", "13800000001").getString("password"));

        modify.binding.etPasswordConfirm.setText("abc12345");
        advanceClock();
        clickText(modify, "确定");
        // Success stores the new password and returns to login, where the new password then works.
        waitUntil(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", account("doctors", "13800000001").getString("password"));
        LoginActivity login = startNext(modify);
        assertEquals(LoginActivity.class, login.getClass());

        Activity main = loginAs("13800000001", "abc12345");
        assertEquals(MainDoctorActivity.class, main.getClass());
    }

    @Test
    public void phoneAndCodeAreCheckedBeforeTheQuestionsAreAsked() {
        // The checks run in order: empty phone, short phone, wrong code, then an unknown phone.
        ForgotPswActivity forgot = openForgot();
        clickText(forgot, "下一步");
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        forgot.binding.etNewPsw.setText("1380000");
        advanceClock();
        clickText(forgot, "下一步");
        assertEquals("请输入11位有效手机号码！", ShadowToast.getTextOfLatestToast());
        forgot.binding.etNewPsw.setText("13500000000");
        forgot.binding.etPhone.setText("#");
        advanceClock();
        clickText(forgot, "下一步");
        assertEquals("请输入正确验证码！", ShadowToast.getTextOfLatestToast());

        forgot.binding.etPhone.setText(forgot.binding.verifyCode.getCode());
        advanceClock();
        clickText(forgot, "下一步");
        // Only the unknown-phone check needs the server, hence the wait instead of a direct
        // assert.
        waitUntil(() -> "手机号码不存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(forgot).peekNextStartedActivity());
    }

    @Test
    public void twoWrongAnswersLockTheReset() {
        AnswerPswActivity answer = toAnswers(openForgot(), "13800000002");
        clickText(answer, "提交");
        // Empty answers are refused before anything is sent.
        assertEquals("请输入答案！", ShadowToast.getTextOfLatestToast());
        answer.binding.etPhone.setText("陈兰");
        answer.binding.etPassword.setText("王老师");
        advanceClock();
        clickText(answer, "提交");
        waitUntil(() -> findText(latestDialog(), "答案错误，连续答错两次\n请找管理员重置密码！") != null);
        // The first wrong pair sets answerFailures to 1 and shows a dialog.
        assertEquals(1, account("consultants", "13800000002").getIntValue("answerFailures"));
        clickText(latestDialog(), "返回");
        advanceClock();
        clickText(answer, "提交");
        waitUntil(() -> findText(latestDialog(), "您已经连续答错两次\n请找管理员重置密码！") != null);
        // The second wrong pair sets it to 2, the dialog text changes, and 返回 then leads back to
        // login.
        assertEquals(2, account("consultants", "13800000002").getIntValue("answerFailures"));
        clickText(latestDialog(), "返回");
        assertEquals(LoginActivity.class, startNext(answer).getClass());

        ForgotPswActivity again = openForgot();
        again.binding.etNewPsw.setText("13800000002");
        again.binding.etPhone.setText(again.binding.verifyCode.getCode());
        clickText(again, "下一步");
        // With two failures stored, the phone step itself reports the lock.
        waitUntil(() -> findText(latestDialog(), "密保问题已连续答错两次\n请找管理员重置密码！") != null);
    }
}
