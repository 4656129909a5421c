/*
 * Opens the settings screen through the mine tab for a freshly logged-in user. It then checks that
 * logout takes effect both on the device and on the server, that clearing the cache shows its
 * toast, and that the About screen shows its version text and opens its web pages.
 */
package app.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.utils.SPUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the settings clear the cache, show About with its pages and log out.
 */
public class SettingActivityTest extends AppTestBase {

    private SettingActivity openSettings(String phone) {
        Activity main = loginAs(phone, "123456");
        clickText(main, "我的");
        clickText(main, "设置");
        return startNext(main);
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndForgetsTheLogin() throws Exception {
        SettingActivity settings = openSettings("13800000002");
        // The token is read before logout so that the server can later be asked whether it still
        // accepts it.
        String token = SPUtil.getValue("Token", "");
        clickText(settings, "退出登录");
        clickText(latestDialog(), "确定");
        waitUntil(() -> settings.isFinishing());
        assertEquals(LoginActivity.class, startNext(settings).getClass());
        // Logout resets the saved token to "" and removes the saved user entity.
        assertEquals("", SPUtil.getValue("Token", ""));
        assertNull(SPUtil.getEntity(UserInfoBean.class, null));

        // A raw request outside the app with the old token must get code 402, which shows that the
        // session also ended on the server.
        Request request = new Request.Builder().url("http://127.0.0.1:18080/healthconsultant/home/all/unread")
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(402, JSON.parseObject(response.body().string()).getIntValue("code"));
        }
    }

    @Test
    public void cacheIsClearedAndAboutShowsTheVersionAndOpensItsPages() {
        SettingActivity settings = openSettings("13800000001");
        clickText(settings, "清除缓存");
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        clickText(settings, "关于我们");
        Activity about = startNext(settings);
        assertNotNull(findText(about.getWindow().getDecorView(), "1.0"));
        clickText(about, "用户协议");
        // startNext creates the web activity, and its intent carries the page address under
        // KEY_URL.
        Intent page = startNext(about).getIntent();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://web.example/web/H5/agreement.html", page.getStringExtra("KEY_URL"));
        clickText(about, "测试页面");
        assertEquals("http://web.example/web/H5/test.html", startNext(about).getIntent().getStringExtra("KEY_URL"));
    }
}
