package com.prilavan.doctor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.service.RetrofitClientFactory;
import com.prilavan.doctor.service.login.params.LoginParams;
import com.prilavan.doctor.utils.SPUtil;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's requests as the server sees them, and the server's replies as the app reads them:
 * through RetrofitClient, at the address of the setting base_url (port 18080 of this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        SPUtil.clear();
    }

    @Test
    public void loginStoresTokenAndRoleAndLaterRequestsCarryTheToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"登录成功\",\"data\":{\"token\":\"tk-42\","
                + "\"user\":{\"roleCode\":\"doctor\",\"realName\":\"王医生\",\"doctorId\":\"7\"}}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"\"}"));

        BaseHandler<LoginBean> reply = RetrofitClientFactory.getLoginService()
                .loginPsw(new LoginParams("secret1", "13800000001")).blockingFirst();
        RecordedRequest login = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", login.getMethod());
        assertEquals("/login/password", login.getPath());
        assertEquals("", login.getHeader("token"));
        JSONObject body = JSON.parseObject(login.getBody().readUtf8());
        assertEquals("13800000001", body.getString("phone"));
        assertEquals("secret1", body.getString("password"));

        assertEquals(200, reply.getCode());
        SPUtil.OnLogin(reply.getData());
        assertTrue(SPUtil.isDoctor());
        assertEquals("doctor", SPUtil.getUserRoleCode());
        UserInfoBean user = SPUtil.getEntity(UserInfoBean.class, null);
        assertEquals("王医生", user.getRealName());
        assertEquals("7", user.getDoctorId());

        RetrofitClientFactory.getLoginService().isLogin().blockingFirst();
        assertEquals("tk-42", server.takeRequest(5, TimeUnit.SECONDS).getHeader("token"));

        SPUtil.clear();
        assertFalse(SPUtil.isDoctor());
        assertEquals("", SPUtil.getValue("Token", ""));
    }

    @Test
    public void counselorIsNoDoctor() {
        LoginBean login = new LoginBean();
        login.setToken("tk-c");
        UserInfoBean user = new UserInfoBean();
        user.setRoleCode("consultant");
        login.setUser(user);
        SPUtil.OnLogin(login);
        assertFalse(SPUtil.isDoctor());
        assertEquals("consultant", SPUtil.getUserRoleCode());
        assertEquals("tk-c", SPUtil.getValue("Token", ""));
    }

    @Test
    public void listRepliesGiveItemsCountAndFailureMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"\",\"count\":2,\"dataList\":["
                + "{\"id\":\"1\",\"question\":\"您母亲的姓名？\"},{\"id\":\"2\",\"question\":\"您的出生地？\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"code\":400,\"msg\":\"该手机号未设置密保问题\"}"));

        BaseListHandler<PswQuestBean> list = RetrofitClientFactory.getLoginService()
                .getUserQuestion(new LoginParams("13800000001")).blockingFirst();
        assertEquals(200, list.getCode());
        assertEquals("2", list.getCount());
        assertEquals(2, list.getDataList().size());
        assertEquals("您的出生地？", list.getDataList().get(1).getQuestion());
        assertEquals("2", list.getDataList().get(1).getId());
        assertEquals("/login/user/encryptquestion/getByUserId", server.takeRequest().getPath());

        BaseListHandler<PswQuestBean> failed = RetrofitClientFactory.getLoginService()
                .getUserQuestion(new LoginParams("13800000002")).blockingFirst();
        assertEquals(400, failed.getCode());
        assertEquals("该手机号未设置密保问题", failed.getMsg());
    }

    @Test
    public void repliesReachTheObserverOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}"));
        AtomicReference<Thread> requestThread = new AtomicReference<>();
        AtomicReference<Thread> replyThread = new AtomicReference<>();
        RetrofitClientFactory.getLoginService().isLogin()
                .doOnSubscribe(d -> requestThread.set(Thread.currentThread()))
                .compose(RetrofitUtil.applySchedulers())
                .subscribe(new Observer<BaseHandler>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseHandler handler) {
                        replyThread.set(Thread.currentThread());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && replyThread.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertSame(Looper.getMainLooper().getThread(), replyThread.get());
        assertNotSame(Looper.getMainLooper().getThread(), requestThread.get());
    }
}
