package com.prilavan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.module.splash.ui.UserAgreeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher: login is offered only after the agreement is ticked, and leads to the login
 * screen.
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
}
