/*
 * Logs in through LoginActivity and checks routing by role, the session kept in SPUtil, and
 * validation. The doctor account reaches MainDoctorActivity with a token, the doctor flag and the
 * real name stored. The counselor account then reaches MainConsultActivity and replaces the stored
 * user. The second test shows that local checks on the phone and password length come before the
 * server's answers for a wrong password or an unregistered phone.
 */
package com.prilavan.doctor.module.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: log in with phone and password; the role picks the main screen.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void doctorAndCounselorReachTheirOwnMainScreen() {
        Activity main = loginAs("13800000001", "123456");
        assertEquals(MainDoctorActivity.class, main.getClass());
        assertTrue(SPUtil.isDoctor());
        assertFalse(SPUtil.getValue("Token", "").isEmpty());
        assertEquals("李明", SPUtil.getEntity(UserInfoBean.class, null).getRealName());
        waitUntil(() -> findText(main.getWindow().getDecorView(), "欢迎您，李明") != null);

        Activity counselor = loginAs("13800000002", "123456");
        assertEquals(MainConsultActivity.class, counselor.getClass());
        assertFalse(SPUtil.isDoctor());
        assertEquals("王芳", SPUtil.getEntity(UserInfoBean.class, null).getRealName());
    }

    @Test
    public void loginNeedsBothFieldsAValidPhoneAndPasswordAndTheRightPassword() {
        LoginActivity login = openLogin();
        // The button enables once both fields hold text. Here a 10-digit phone and a 5-character
        // password are enough, so the length rules are checked only on click.
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.phoneEdit.setText("1380000000");
        idle();
        assertFalse(login.binding.loginButton.isEnabled());
        login.binding.pswEdit.setText("12345");
        idle();
        assertTrue(login.binding.loginButton.isEnabled());

        click(login.binding.loginButton);
        // The phone is checked before the password length.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login.binding.phoneEdit.setText("13800000001");
        advanceClock();
        click(login.binding.loginButton);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        login.binding.pswEdit.setText("654321");
        advanceClock();
        click(login.binding.loginButton);
        // Server refusals show in titleText, not as a toast.
        waitUntil(() -> login.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals("密码错误，请重新输入", login.binding.titleText.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login stores no token.
        assertEquals("", SPUtil.getValue("Token", ""));

        login.binding.pswEdit.setText("123456");
        idle();
        // Editing the password hides the previous error.
        assertEquals(View.GONE, login.binding.titleText.getVisibility());
        login.binding.phoneEdit.setText("13500000000");
        advanceClock();
        click(login.binding.loginButton);
        waitUntil(() -> login.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals("该手机号未注册", login.binding.titleText.getText().toString());
    }
}
