package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Counselor: the patient conversations of tab 患者咨询 grouped by hospital, and the chat with one
 * patient (records, text, read receipts both ways, live replies).
 */
public class CounselorPatientChatTest extends AppTestBase {

    @Test
    public void counselorChatsWithAPatient() {
        Peer patient = connectPeer("patient", "1");
        ChatCTPActivity chat = openPatientChat("微信：张伟的儿子");
        assertNotNull(findText(chat.binding.titleBar, "张伟"));
        waitUntil(() -> chat.adapter.getItemCount() == 21);
        patient.waitFor("6");
        assertEquals(0, server.rows("messages").stream().filter(m -> m.getIntValue("patientId") == 1 && !m.containsKey("orderId")
                && "consultant".equals(m.getString("msgTarget")) && m.getIntValue("readStatus") == 0).count());

        chat.binding.inputBar.inputText.setText("张大爷，明天记得空腹来抽血。");
        click(chat.binding.inputBar.sendButton);
        assertEquals("张大爷，明天记得空腹来抽血。", patient.waitFor("0").getString("msgContent"));
        JSONObject stored = lastRow("messages");
        assertEquals("consultant", stored.getString("msgSource"));
        assertEquals("1", stored.getString("patientId"));
        assertEquals(0, stored.getIntValue("readStatus"));
        assertNotNull(findText(chat.binding.messageList, "未读"));

        JSONObject receipt = new JSONObject();
        receipt.put("msgType", "6");
        patient.send(receipt);
        waitUntil(() -> findText(chat.binding.messageList, "未读") == null);
        assertEquals(1, lastRow("messages").getIntValue("readStatus"));

        JSONObject reply = new JSONObject();
        reply.put("msgType", "0");
        reply.put("msgContent", "好的，谢谢王老师。");
        patient.send(reply);
        waitUntil(() -> findText(chat.binding.messageList, "好的，谢谢王老师。") != null);
        waitUntil(() -> lastRow("messages").getIntValue("readStatus") == 1);
    }

    @Test
    public void sendingRestsThreeSecondsAndOtherPatientsStayOutOfTheChat() {
        Peer other = connectPeer("patient", "2");
        Peer patient = connectPeer("patient", "1");
        ChatCTPActivity chat = openPatientChat("微信：张伟的儿子");
        waitUntil(() -> chat.adapter.getItemCount() == 21);
        chat.binding.inputBar.inputText.setText("请按时服药。");
        click(chat.binding.inputBar.sendButton);
        assertEquals("3", chat.binding.inputBar.sendButton.getText().toString());
        assertFalse(chat.binding.inputBar.sendButton.isEnabled());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        idle();
        assertEquals("发送", chat.binding.inputBar.sendButton.getText().toString());
        assertTrue(chat.binding.inputBar.sendButton.isEnabled());

        JSONObject message = new JSONObject();
        message.put("msgType", "0");
        message.put("msgContent", "我是另一位患者。");
        other.send(message);
        waitUntil(() -> "我是另一位患者。".equals(lastRow("messages").getString("msgContent")));
        message.put("msgContent", "收到。");
        patient.send(message);
        waitUntil(() -> findText(chat.binding.messageList, "收到。") != null);
        assertEquals(23, chat.adapter.getItemCount());
        assertNull(findText(chat.binding.messageList, "我是另一位患者。"));
        assertEquals(0, server.rows("messages").stream().filter(m -> "我是另一位患者。".equals(m.getString("msgContent"))).findFirst().get().getIntValue("readStatus"));
    }
}
