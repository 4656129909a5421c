package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainConsultActivity;

import app.adapter.MessageListAdapter;
import app.counselor.fragment.DoctorChatFragment;

import org.junit.Test;

/**
 * Counselor: the doctors of tab 医生 grouped by hospital, and the chat with one doctor (text,
 * image, live replies).
 */
public class CounselorDoctorChatTest extends AppTestBase {

    @Test
    public void counselorChatsWithADoctor() {
        serveChatService(false, "1");
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        clickText(main, "医生");
        DoctorChatFragment doctors = (DoctorChatFragment) main.fragments[2];
        waitUntil(() -> findText(doctors.binding.expandableList, "仁和社区卫生服务中心") != null);
        assertNotNull(findText(doctors.binding.expandableList, "5条未读"));
        clickRow(doctors.binding.expandableList, "仁和社区卫生服务中心");

        Peer doctor = connectPeer("doctor", "1");
        clickRow(doctors.binding.expandableList, "李明");
        assertNotNull(findText(doctors.binding.expandableList, "3条未读"));
        ChatCTDActivity chat = startNext(main);
        assertNotNull(findText(chat.binding.toolBar, "李明"));
        assertNotNull(findText(chat.binding.toolBar, "仁和社区卫生服务中心"));
        waitUntil(() -> chat.binding.recyclerView.getAdapter().getItemCount() == 21);
        doctor.waitFor("6");
        assertEquals(0, server.rows("messages").stream().filter(m -> "consultant".equals(m.getString("msgTarget"))
                && m.getIntValue("doctorId") == 1 && m.getIntValue("consultantId") == 1 && m.getIntValue("readStatus") == 0).count());

        chat.binding.headerBinding.inputText.setText("李医生，3床患者想约明天复诊。");
        click(chat.binding.headerBinding.sendButton);
        assertEquals("李医生，3床患者想约明天复诊。", doctor.waitFor("0").getString("msgContent"));
        JSONObject stored = lastRow("messages");
        assertEquals("consultant", stored.getString("msgSource"));
        assertEquals("1", stored.getString("doctorId"));

        JSONObject reply = new JSONObject();
        reply.put("msgType", "0");
        reply.put("msgContent", "可以，上午九点。");
        reply.put("consultantId", "1");
        doctor.send(reply);
        waitUntil(() -> findText(chat.binding.recyclerView, "可以，上午九点。") != null);

        pickImage(chat, chat.binding.headerBinding.extraButton);
        String image = doctor.waitFor("1").getString("msgContent");
        assertEquals(server.rows("uploads").get(0).getString("name"), image.substring(image.lastIndexOf('/') + 1));
        MessageListAdapter shown = (MessageListAdapter) chat.binding.recyclerView.getAdapter();
        assertEquals("1", shown.getItem(shown.getItemCount() - 1).getMsgType());
    }
}
