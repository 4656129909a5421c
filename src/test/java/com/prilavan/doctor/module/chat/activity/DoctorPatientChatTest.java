/*
 * Drives the doctor's consultation screens by taps against the test server's tables, with a
 * patient connected as a live peer. openConsults logs in as the seeded doctor and opens the
 * consultations list, and openFirstConsultation continues into the chat of the first row. Each
 * startNext call picks up the activity that the previous tap launched, so the steps must run in
 * this order. Every check compares what a screen shows with the rows the server stored and with
 * the messages the peer received, which waitFor looks up by msgType.
 */
package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.module.doctor.ui.ConsultDTPActivity;
import com.prilavan.doctor.module.doctor.ui.WriteCaseHistoryActivity;

import app.ui.adapter2.ContactInfoAdapter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Doctor: the current consultations from the home panel, the chat with the patient of an order
 * (countdown, remaining count, text, image, live replies) and the consultation result written
 * and sent (message types 4 and 2).
 */
public class DoctorPatientChatTest extends AppTestBase {

    @Test
    public void doctorAnswersAPatientAndSendsTheResult() {
        ConsultDTPActivity consults = openConsults();
        // Open orders are doctor 1's rows with status 0 to 2, the same rule the toolbar count is
        // expected to follow; for example, three such rows give "当前咨询(3)".
        long open = server.rows("orders").stream().filter(o -> o.getIntValue("doctorId") == 1 && o.getIntValue("status") <= 2).count();
        assertNotNull(findText(consults.binding.toolBar, "当前咨询(" + open + ")"));
        // The rest of the test treats position 0 as order "1", so the seeded list must put that
        // order first.
        assertEquals("1", consults.contacts.get(0).getOrderId());

        // The peer connects before the chat opens, and the test later waits for the type "6"
        // message that the peer receives once the chat is open.
        Peer patient = connectPeer("patient", "1");
        click(consults.binding.recycler.findViewHolderForAdapterPosition(0).itemView);
        ChatDTPActivity chat = startNext(consults);
        assertNotNull(findText(chat.binding.toolbar, "张伟"));
        // Order 1's history holds 21 items; until they are in the adapter, the banner and later
        // appends would race with the load.
        waitUntil(() -> chat.adapter.getItemCount() == 21);
        patient.waitFor("6");
        String banner = chat.binding.titleView.getText().toString();
        // The pattern accepts 23:19 or 23:20 because the countdown may tick between loading the
        // chat and reading the banner; 35/50 is the count before this test sends anything.
        assertTrue(banner, banner.matches("剩余时间 23:(19|20):\\d\\d  剩余次数 35/50"));

        chat.binding.searchBar.inputText.setText("血压多少？");
        click(chat.binding.searchBar.sendButton);
        assertEquals("血压多少？", patient.waitFor("0").getString("msgContent"));
        // lastRow returns the newest stored message, so it has to be the text just sent, saved
        // under order 1 as coming from the doctor.
        JSONObject stored = lastRow("messages");
        assertEquals("1", stored.getString("orderId"));
        assertEquals("doctor", stored.getString("msgSource"));

        // The reply uses the same fields the chat sends; it must show up in the list through the
        // live channel, without a reload.
        JSONObject reply = new JSONObject();
        reply.put("msgType", "0");
        reply.put("msgContent", "早上量的150/95。");
        reply.put("orderId", "1");
        patient.send(reply);
        waitUntil(() -> findText(chat.binding.recyclerView, "早上量的150/95。") != null);

        pickImage(chat, chat.binding.searchBar.extraButton);
        // The image message's content ends with the name of the first upload row, so the file is
        // uploaded before the message goes out.
        assertTrue(patient.waitFor("1").getString("msgContent").endsWith(server.rows("uploads").get(0).getString("name")));
        // Moving the clock 61 seconds takes at least a minute off the countdown. The count drops
        // from 35 to 33 for the doctor's text and image, so the patient's reply is not counted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        // idle runs the tasks that the clock jump made due, so the banner is redrawn before it is
        // read.
        idle();
        banner = chat.binding.titleView.getText().toString();
        assertTrue(banner, banner.matches("剩余时间 23:(18|19):\\d\\d  剩余次数 33/50"));

        // Tapping 填写报告 sends type "4" and moves order 1 to status 2 before the write screen is
        // checked.
        clickText(chat, "填写报告");
        patient.waitFor("4");
        waitUntil(() -> server.rows("orders").get(0).getIntValue("status") == 2);
        WriteCaseHistoryActivity write = startNext(chat);
        assertEquals("张伟", write.binding.tvName.getText().toString());
        write.binding.etContent.setText("血压控制欠佳，建议加用氨氯地平。");
        // The counter is characters typed over the 500 limit; the advice text is 16 characters,
        // including its two punctuation marks.
        assertEquals("16/500", write.binding.tvCount.getText().toString());
        click(write.binding.commitButton);
        // Commit only opens a confirmation dialog; the result is sent only after 确定.
        clickText(latestDialog(), "确定");
        closeFinished(write);

        assertEquals("血压控制欠佳，建议加用氨氯地平。", patient.waitFor("2").getString("msgContent"));
        waitUntil(() -> server.rows("orders").get(0).getIntValue("status") == 3);
        assertEquals("血压控制欠佳，建议加用氨氯地平。", server.rows("orders").get(0).getString("result"));
        assertNotNull(findText(chat.binding.recyclerView, "血压控制欠佳，建议加用氨氯地平。"));
        // Once the result is sent (status 3), both the input bar and the bottom layout are gone,
        // unlike an order that is still awaiting its result.
        assertFalse(chat.binding.searchBar.getRoot().isShown());
        assertEquals(View.GONE, chat.binding.bottomLayout.getVisibility());

        pressBack(chat);
        // Going back reloads the list; the finished order leaves it, and the title count drops by
        // one.
        waitUntil(() -> consults.contacts.stream().noneMatch(c -> "1".equals(c.getOrderId())));
        assertNotNull(findText(consults.binding.toolBar, "当前咨询(" + (open - 1) + ")"));
    }

    @Test
    public void theFiftiethMessageEndsTheChatAndAnEmptyTextIsRefused() {
        ChatDTPActivity chat = openFirstConsultation();
        // An empty send is refused with a toast; before is read after that, so it counts only the
        // loop's messages.
        click(chat.binding.searchBar.sendButton);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        int before = server.rows("messages").size();
        // The 35 sends use up the 35 remaining messages from 35/50; the bar stays shown up to the
        // last send and then hides together with the countdown.
        for (int i = 1; i <= 35; i++) {
            assertTrue(chat.binding.searchBar.getRoot().isShown());
            chat.binding.searchBar.inputText.setText("第" + i + "条");
            click(chat.binding.searchBar.sendButton);
        }
        assertFalse(chat.binding.searchBar.getRoot().isShown());
        assertFalse(chat.binding.titleView.isShown());
        waitUntil(() -> server.rows("messages").size() == before + 35);
        waitUntil(() -> server.rows("orders").get(0).getIntValue("status") == 1);
    }

    @Test
    public void anEmptyResultIsRefusedAndCancellingTellsThePatient() {
        Peer patient = connectPeer("patient", "1");
        ChatDTPActivity chat = openFirstConsultation();
        clickText(chat, "填写报告");
        WriteCaseHistoryActivity write = startNext(chat);
        // 填写报告 must have moved the order to status 2 before commit is tried.
        waitUntil(() -> server.rows("orders").get(0).getIntValue("status") == 2);
        click(write.binding.commitButton);
        assertEquals("请输入诊断报告", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        // Cancelling tells the patient with type "5" and returns the order to status 1, so the
        // chat's input comes back and no type "2" result exists for order 1.
        click(write.binding.cancelButton);
        closeFinished(write);
        assertEquals("取消填写报告", patient.waitFor("5").getString("msgContent"));
        waitUntil(() -> server.rows("orders").get(0).getIntValue("status") == 1);
        assertTrue(chat.binding.searchBar.getRoot().isShown());
        assertEquals(0, server.rows("messages").stream().filter(m -> "2".equals(m.getString("msgType")) && m.getIntValue("orderId") == 1).count());
    }

    @Test
    public void anOrderAwaitingItsResultTakesNoMoreMessages() {
        ConsultDTPActivity consults = openConsults();
        int row = 0;
        // Order "2" must be in the list, or the walk runs past its end.
        while (!"2".equals(consults.contacts.get(row).getOrderId())) {
            row++;
        }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and laid out first.
        consults.binding.recycler.scrollToPosition(row);
        idle();
        ContactInfoAdapter.ViewHolder holder = (ContactInfoAdapter.ViewHolder) consults.binding.recycler.findViewHolderForAdapterPosition(row);
        assertTrue(holder.binding.infoView.isShown());
        click(holder.itemView);
        ChatDTPActivity chat = startNext(consults);
        // Order 2 has 5 stored messages. As it awaits its result, input and countdown are hidden,
        // but the bottom layout stays visible.
        waitUntil(() -> chat.adapter.getItemCount() == 5);
        assertFalse(chat.binding.searchBar.getRoot().isShown());
        assertFalse(chat.binding.titleView.isShown());
        assertTrue(chat.binding.bottomLayout.isShown());
    }

    /** The doctor's current consultations, from the home's 待咨询, loaded. */
    private ConsultDTPActivity openConsults() {
        // Called before login so that the screens opened later find the chat service already
        // served.
        serveChatService(true, "1");
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "待咨询");
        ConsultDTPActivity consults = startNext(main);
        // Contacts load asynchronously; waiting for a non-empty list lets callers tap row 0 right
        // away.
        waitUntil(() -> !consults.contacts.isEmpty());
        return consults;
    }

    /**
     * Opens the first row's chat and waits for its 21 history items, so sends start from a fully
     * loaded chat.
     */
    private ChatDTPActivity openFirstConsultation() {
        ConsultDTPActivity consults = openConsults();
        click(consults.binding.recycler.findViewHolderForAdapterPosition(0).itemView);
        ChatDTPActivity chat = startNext(consults);
        waitUntil(() -> chat.adapter.getItemCount() == 21);
        return chat;
    }
}
