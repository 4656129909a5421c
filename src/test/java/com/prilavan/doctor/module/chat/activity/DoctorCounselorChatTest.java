package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;

import app.adapter.MessageListAdapter;
import app.home.ui.ConsultListFragment;
import app.ui.adapter2.ContactListAdapter;

import java.util.List;

import org.junit.Test;

/**
 * Doctor: the counselor conversations of tab 医助 (pages, unread badges) and the chat with one
 * counselor (text, image, live replies, records on reopening).
 */
public class DoctorCounselorChatTest extends AppTestBase {

    @Test
    public void doctorChatsWithACounselor() {
        serveChatService(true, "1");
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "医助");
        ConsultListFragment list = (ConsultListFragment) main.fragments[1];
        waitUntil(() -> list.contacts.size() == 20);
        pullUp(list.binding.refreshLayout, list.binding.recyclerView);
        waitUntil(() -> list.contacts.size() == 25);
        int row = 0;
        while (!"王芳".equals(list.contacts.get(row).getConsultantName())) {
            row++;
        }
        list.binding.recyclerView.scrollToPosition(row);
        idle();
        ContactListAdapter.ViewHolder holder = (ContactListAdapter.ViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(row);
        assertEquals(2, holder.badge.getBadgeNumber());

        Peer counselor = connectPeer("consultant", "1");
        click(holder.itemView);
        ChatDTCActivity chat = startNext(main);
        waitUntil(() -> findText(chat.binding.recyclerView, "体检报告已经上传了，请您看一下。") != null);
        assertNotNull(findText(chat.binding.toolBar, "王芳"));
        waitUntil(() -> server.rows("messages").stream().noneMatch(m -> m.getIntValue("consultantId") == 1
                && m.getIntValue("doctorId") == 1 && "doctor".equals(m.getString("msgTarget")) && m.getIntValue("readStatus") == 0));

        chat.binding.contentBinding.inputText.setText("今天下午可以加号。");
        click(chat.binding.contentBinding.sendButton);
        assertEquals("", chat.binding.contentBinding.inputText.getText().toString());
        assertEquals("今天下午可以加号。", counselor.waitFor("0").getString("msgContent"));
        JSONObject stored = last(server.rows("messages"));
        assertEquals("今天下午可以加号。", stored.getString("msgContent"));
        assertEquals("doctor", stored.getString("msgSource"));
        assertEquals("1", stored.getString("consultantId"));

        JSONObject reply = new JSONObject();
        reply.put("msgType", "0");
        reply.put("msgContent", "好的，我通知患者。");
        reply.put("doctorId", "1");
        counselor.send(reply);
        waitUntil(() -> findText(chat.binding.recyclerView, "好的，我通知患者。") != null);

        pickImage(chat, chat.binding.contentBinding.extraButton);
        waitUntil(() -> "1".equals(last(server.rows("messages")).getString("msgType")));
        String image = last(server.rows("messages")).getString("msgContent");
        assertEquals(1, server.rows("uploads").size());
        assertTrue(image.endsWith(server.rows("uploads").get(0).getString("name")));
        JSONObject receipt = new JSONObject();
        receipt.put("msgType", "6");
        receipt.put("doctorId", "1");
        counselor.send(receipt);
        waitUntil(() -> findText(chat.binding.recyclerView, "未读") == null);
        assertNotNull(findText(chat.binding.recyclerView, "已读"));

        pressBack(chat);
        waitUntil(() -> "王芳".equals(list.contacts.get(0).getConsultantName()) && "1".equals(list.contacts.get(0).getMsgType()));
        list.binding.recyclerView.scrollToPosition(0);
        idle();
        assertNotNull(findText(list.binding.recyclerView, "[图片]"));
        assertEquals(0, list.contacts.get(0).getUnreadMessageCount());

        clickText(main, "(王芳) 健康管理师");
        ChatDTCActivity again = startNext(main);
        waitUntil(() -> again.binding.recyclerView.getAdapter().getItemCount() == 21);
        assertNotNull(findText(again.binding.recyclerView, "今天下午可以加号。"));
        assertNotNull(findText(again.binding.recyclerView, "好的，我通知患者。"));
        MessageListAdapter records = (MessageListAdapter) again.binding.recyclerView.getAdapter();
        assertEquals(image, records.getItem(20).getMsgContent());
        assertEquals("1", records.getItem(20).getMsgType());
    }

    private static JSONObject last(List<JSONObject> rows) {
        return rows.get(rows.size() - 1);
    }
}
