/*
 * Drives the app through two forced-logout paths against the local server on port 18080 and checks
 * each one with a shared helper that ends on the login screen. The first test logs the same phone
 * in a second time with a raw OkHttp call, then makes the home list send a request. The second
 * replaces the running server with a new StandInServer on the same port, then opens the help
 * centre. Both rely on the inherited server field and on loginAs, waitUntil, clickText and
 * startNext.
 */
package com.prilavan.doctor.net.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.server.StandInServer;
import com.prilavan.doctor.utils.SPUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.home.ui.HomeFragment;

/**
 * Job: a call answered 403 (logged in elsewhere) or 402 (login expired) ends the login and
 * returns to the login screen.
 */
public class ForcedLogoutTest extends AppTestBase {

    private void assertSentToLogin(Activity from, String toast) {
        // The logout follows an asynchronous answer, so the toast, token and next-screen checks
        // wait until this activity has begun finishing.
        waitUntil(() -> from.isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtil.getValue("Token", ""));
        assertEquals(LoginActivity.class, startNext(from).getClass());
    }

    @Test
    public void aLoginOnAnotherDeviceSendsTheFirstBackToLogin() throws Exception {
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        Request other = new Request.Builder().url("http://127.0.0.1:18080/login/password")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"13800000001\",\"password\":\"123456\"}"))
                .build();
        try (Response response = new OkHttpClient().newCall(other).execute()) {
            // A 200 code in the body confirms that the second login went through before the first
            // client makes its next call.
            assertTrue(response.body().string().contains("\"code\":200"));
        }
        ((HomeFragment) main.fragments[0]).binding.refreshLayout.autoRefresh();
        assertSentToLogin(main, "账号在另一台设备登录，已被迫下线。");
    }

    @Test
    public void anExpiredLoginSendsTheUserBackToLogin() throws Exception {
        Activity main = loginAs("13800000002", "123456");
        server.stop();
        server = new StandInServer();
        server.start(18080);
        clickText(main, "我的");
        clickText(main, "帮助中心");
        Activity help = startNext(main);
        assertSentToLogin(help, "信息已过期，请重新登陆。");
        // The help screen's parent is finishing too, so the logout closes the whole stack and not
        // only the screen that got the answer.
        assertTrue(main.isFinishing());
    }
}
