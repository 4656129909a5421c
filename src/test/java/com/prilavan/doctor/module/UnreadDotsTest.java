package com.prilavan.doctor.module;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;

import app.counselor.fragment.DoctorChatFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;

/**
 * Job: the dots on the main tabs show unread messages of each side and fall once the user has
 * read them.
 */
public class UnreadDotsTest extends AppTestBase {

    /** A chat message sent by someone else, straight to the stand-in's chat socket. */
    private void sendAs(String path, String json) {
        int before = server.rows("messages").size();
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url("ws://127.0.0.1:18080/chatwss/sync/websocket/" + path).build(), new WebSocketListener() {
                });
        socket.send(json);
        waitUntil(() -> server.rows("messages").size() > before);
        socket.close(1000, null);
    }

    private long unread(String target, String field, String id) {
        return server.rows("messages").stream().filter(m -> target.equals(m.getString("msgTarget"))
                && id.equals(m.getString(field)) && m.getIntValue("readStatus") == 0).count();
    }

    @Test
    public void doctorsDotFallsWhenTheCounselorsMessageIsRead() {
        sendAs("consultant/1", "{\"msgType\":\"0\",\"msgContent\":\"周医生好，有位患者想咨询。\",\"doctorId\":\"3\"}");
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13900000001", "123456");
        View dot = main.binding.tvVisible;
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);

        JWebSocketClientService service = serveChatService(true, "3");
        waitUntil(() -> service.socketManager.getClient().isOpen());
        clickText(main, "医助");
        waitUntil(() -> findText(main.getWindow().getDecorView(), "(王芳) 健康管理师") != null);
        clickText(main, "(王芳) 健康管理师");
        Activity chat = startNext(main);
        waitUntil(() -> unread("doctor", "doctorId", "3") == 0);
        pressBack(chat);
        waitUntil(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void counselorsDoctorDotFallsWhenTheDoctorsMessageIsRead() {
        sendAs("doctor/1", "{\"msgType\":\"0\",\"msgContent\":\"这位患者的随访结果我已看过。\",\"consultantId\":\"2\"}");
        MainConsultActivity main = (MainConsultActivity) loginAs("13700000001", "123456");
        View doctorDot = main.binding.secondaryTextView;
        View patientDot = main.binding.primaryTextView;
        waitUntil(() -> doctorDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, patientDot.getVisibility());

        JWebSocketClientService service = serveChatService(false, "2");
        waitUntil(() -> service.socketManager.getClient().isOpen());
        clickText(main, "医生");
        waitUntil(() -> findText(main.getWindow().getDecorView(), "仁和社区卫生服务中心") != null);
        ExpandableListView doctors = ((DoctorChatFragment) main.fragments[2]).binding.expandableList;
        clickRow(doctors, "仁和社区卫生服务中心");
        clickRow(doctors, "李明");
        Activity chat = startNext(main);
        waitUntil(() -> unread("consultant", "consultantId", "2") == 0);
        pressBack(chat);
        waitUntil(() -> doctorDot.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, patientDot.getVisibility());
    }
}
