package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;

import app.adapter.MessageListAdapter;
import app.home.ui.ConsultListFragment;
import app.ui.adapter2.ContactListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Doctor: the counselor conversations of tab 医助 (pages, unread badges) and the chat with one
 * counselor (text, image, live replies, records on reopening).
 */
public class DoctorCounselorChatTest extends AppTestBase {

    /** The doctor's tab 医助, its two pages of counselors loaded. */
    private ConsultListFragment openCounselors() {
        serveChatService(true, "1");
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "医助");
        ConsultListFragment list = (ConsultListFragment) main.fragments[1];
        waitUntil(() -> list.contacts.size() == 20);
        pullUp(list.binding.refreshLayout);
        waitUntil(() -> list.contacts.size() == 25);
        return list;
    }

    @Test
    public void doctorChatsWithACounselor() {
        ConsultListFragment list = openCounselors();
        Activity main = list.getActivity();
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
        JSONObject stored = lastRow("messages");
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
        waitUntil(() -> "1".equals(lastRow("messages").getString("msgType")));
        String image = lastRow("messages").getString("msgContent");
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

    @Test
    public void theListPagesAndRefreshesAndTheChatLoadsOlderRecords() {
        ConsultListFragment list = openCounselors();
        Activity main = list.getActivity();
        pullUp(list.binding.refreshLayout);
        assertEquals(2, list.pageIndex);

        Peer counselor = connectPeer("consultant", "20");
        JSONObject message = new JSONObject();
        message.put("msgType", "0");
        message.put("msgContent", "李医生，明天的讲座改到下午。");
        message.put("doctorId", "1");
        counselor.send(message);
        waitUntil(() -> "李医生，明天的讲座改到下午。".equals(lastRow("messages").getString("msgContent")));
        list.binding.recyclerView.scrollToPosition(0);
        idle();
        long t = SystemClock.uptimeMillis();
        list.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        waitUntil(() -> list.contacts.size() == 20 && "20".equals(list.contacts.get(0).getConsultantId()));
        assertNotNull(findText(list.binding.recyclerView, "李医生，明天的讲座改到下午。"));
        assertEquals(1, ((ContactListAdapter.ViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).badge.getBadgeNumber());

        list.binding.recyclerView.scrollToPosition(9);
        idle();
        clickText(main, "(王芳) 健康管理师");
        ChatDTCActivity chat = startNext(main);
        MessageListAdapter records = (MessageListAdapter) chat.binding.recyclerView.getAdapter();
        waitUntil(() -> records.getItemCount() == 21);
        scrollToTop(chat.binding.recyclerView);
        waitUntil(() -> records.getItemCount() == 31);
        assertEquals(1, records.getItem(1).getId());
        scrollToTop(chat.binding.recyclerView);
        waitUntil(() -> !records.loading);
        assertEquals(31, records.getItemCount());

        click(chat.binding.contentBinding.sendButton);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        click(chat.binding.contentBinding.extraButton);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(167, shadowOf(chat).getNextStartedActivityForResult().requestCode);
        chat.onRequestPermissionsResult(167, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请同意系统权限后继续", ShadowToast.getTextOfLatestToast());
        shadowOf(chat.getApplication()).grantPermissions(storage);
        chat.onRequestPermissionsResult(167, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, server.rows("uploads").size());
        assertEquals(31, records.getItemCount());
    }

    /** Scrolls the chat to its top, where the list settles and asks for older records. */
    private static void scrollToTop(RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        list.smoothScrollBy(0, -10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
