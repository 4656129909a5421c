package com.prilavan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.module.splash.ui.UserAgreeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher: login is offered only after the agreement is ticked, and leads to the login
 * screen; the link opens the agreement.
 */
public class LaunchTest extends AppTestBase {

    @Test
    public void tickingTheAgreementEnablesLoginWhichOpensTheLoginScreen() {
        UserAgreeActivity agree = Robolectric.setupActivity(UserAgreeActivity.class);
        assertFalse(agree.binding.loginButton.isEnabled());

        click(agree.binding.checkBox);
        assertTrue(agree.binding.loginButton.isEnabled());
        click(agree.binding.checkBox);
        assertFalse(agree.binding.loginButton.isEnabled());

        click(agree.binding.checkBox);
        click(agree.binding.loginButton);
        LoginActivity login = startNext(agree);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(agree.isFinishing());
        assertTrue(login.binding.phoneEdit.isShown());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        UserAgreeActivity agree = Robolectric.setupActivity(UserAgreeActivity.class);
        clickText(agree, "《用户协议》和《隐私政策》");
        BaseWebActivity page = startNext(agree);
        assertEquals("http://web.example/web/H5/agreement.html", page.getIntent().getStringExtra("KEY_URL"));
        assertTrue(findText(page.getWindow().getDecorView(), "用户协议") != null);
        assertFalse(agree.isFinishing());
    }
}
