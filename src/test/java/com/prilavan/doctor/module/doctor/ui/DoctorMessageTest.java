/*
 * Checks the message screen for a doctor, who opens it from the home icon, and for a counselor,
 * who opens it from the hospital home. Tab counts and read marks are compared with the notices
 * table, where each notice keeps separate read flags for doctor and counselor. unread() and
 * notice() recompute expectations from the current rows. Opening a notice starts a detail screen:
 * an order's detail lets the doctor fill the awaited result, and a referral's detail lets the
 * doctor receive it or refer it onward until it is received. Server rows are compared only after
 * waitUntil has seen the action's effect.
 */
package com.prilavan.doctor.module.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;

import app.base.BaseBindingFragment;
import app.databinding.ConsultDetailBindingImplBase;
import app.home.ui.HomeFragment;
import app.home.ui.TransferMessageFragment;
import app.ui.adapter2.OnlineMessageAdapter2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The message notices of the doctor's department and the counselor's hospitals: unread counts,
 * read marks, an order's notices with its result to fill, a referral's records.
 */
public class DoctorMessageTest extends AppTestBase {

    /** The doctor's home, whose message icon opens the message screen. */
    private HomeFragment home;

    /**
     * Logs in as the doctor, keeps the home fragment in home, and waits for a known referral
     * notice to show, which means the list has loaded.
     */
    private DoctorMessageActivity openMessages() {
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        home = (HomeFragment) main.fragments[0];
        click(home.binding.imageView);
        DoctorMessageActivity screen = startNext(main);
        waitUntil(() -> shows(screen, "患者张伟转入仁和社区卫生服务中心"));
        return screen;
    }

    /** Unread notices of a kind in the stand-in, for the doctor's department 3 or the counselor's hospitals. */
    private int unread(String kind, boolean doctor) {
        int n = 0;
        for (JSONObject notice : server.rows("notices")) {
            // The doctor owns notices of department 3, and the counselor owns those of hospitals
            // 1, 2 and 3; a notice counts when its kind matches, it is owned and that role's read
            // flag is 0, whatever the other role's flag.
            boolean mine = doctor ? "3".equals(notice.getString("departmentId"))
                    : List.of("1", "2", "3").contains(notice.getString("hospitalId"));
            if (kind.equals(notice.getString("kind")) && mine
                    && notice.getIntValue(doctor ? "readStatusDoctor" : "readStatusConsultant") == 0) {
                n++;
            }
        }
        return n;
    }

    /**
     * Returns the first notice with the given kind, relateId and status, or null; callers chain
     * getIntValue, so a miss fails with a NullPointerException.
     */
    private JSONObject notice(String kind, int relateId, int status) {
        for (JSONObject notice : server.rows("notices")) {
            if (kind.equals(notice.getString("kind")) && notice.getIntValue("relateId") == relateId
                    && notice.getIntValue("status") == status) {
                return notice;
            }
        }
        return null;
    }

    @Test
    public void doctorSeesUnreadCountsAndAnOpenedReferralNoticeTurnsRead() {
        DoctorMessageActivity screen = openMessages();
        int consultations = unread("consultation", true);
        int referrals = unread("referral", true);
        waitUntil(() -> shows(screen, "转诊通知(" + referrals + ")"));
        assertTrue(shows(screen, "在线咨询(" + consultations + ")"));
        assertTrue(shows(screen, "张伟的订单已创建"));
        assertTrue(shows(screen, "王淑珍的订单待填写咨询结果"));

        // Fragment 1 is the referral tab; its first row shows the maildisplay drawable before the
        // notice is opened.
        TransferMessageFragment transfers = (TransferMessageFragment) screen.fragments.get(1);
        assertEquals(R.drawable.maildisplay, iconOfFirstRow(transfers));
        clickText(screen, "患者张伟转入仁和社区卫生服务中心");
        TransferDetailActivity detail = startNext(screen);
        // Opening the detail sets only the doctor's read flag; the counselor's flag on the same
        // notice stays 0.
        waitUntil(() -> notice("referral", 1, 0).getIntValue("readStatusDoctor") == 1);
        assertEquals(0, notice("referral", 1, 0).getIntValue("readStatusConsultant"));

        pressBack(detail);
        // Back on the list, the referral count drops by one and the first row's icon turns to
        // mailhide.
        waitUntil(() -> shows(screen, "转诊通知(" + (referrals - 1) + ")") && iconOfFirstRow(transfers) == R.drawable.mailhide);
    }

    /**
     * Reads, through its shadow, the resource id the first row's image was created from; the row
     * must be laid out, or the view holder is null.
     */
    private static int iconOfFirstRow(TransferMessageFragment fragment) {
        OnlineMessageAdapter2.OnlineMessageViewHolder row =
                (OnlineMessageAdapter2.OnlineMessageViewHolder) fragment.binding.recycler.findViewHolderForAdapterPosition(0);
        return shadowOf(row.binding.imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void doctorFillsTheAwaitedResultOfAnOnlineConsultation() {
        DoctorMessageActivity screen = openMessages();
        // The chat socket service is started and its client awaited as open before the order
        // notice is tapped.
        JWebSocketClientService socket = serveChatService(true, "1");
        waitUntil(() -> socket.socketManager.getClient().isOpen());
        clickText(screen, "王淑珍的订单待填写咨询结果");
        OnlineDetailActivity detail = startNext(screen);
        waitUntil(() -> shows(detail, "去填写咨询结果"));
        assertTrue(shows(detail, "王淑珍的订单已创建"));
        // Opening the detail marks the status 1 consultation notice with relateId 2 as read for
        // the doctor.
        assertEquals(1, notice("consultation", 2, 1).getIntValue("readStatusDoctor"));

        clickText(detail, "去填写咨询结果");
        WriteCaseHistoryActivity writer = startNext(detail);
        assertTrue(shows(writer, "王淑珍"));
        writer.binding.etContent.setText("血压偏高，调整降压药后两周复诊。");
        // The counter shows the typed length out of 500; the sixteen characters typed give 16/500.
        assertEquals("16/500", writer.binding.tvCount.getText().toString());
        clickText(writer, "提交");
        // Submitting asks for confirmation with a warning that the result cannot be changed later;
        // confirming finishes the writer.
        View confirm = latestDialog();
        assertTrue(findText(confirm, "提交后无法修改") != null);
        clickText(confirm, "确定");
        assertTrue(writer.isFinishing());
        // The writer's result code and intent are passed to the detail through receiveResult, as a
        // returned result would be.
        shadowOf(detail).receiveResult(writer.getIntent(), shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());

        // The second order row gets status 3 and the result text; the main looper then advances
        // one second before the detail must show the filled notice and drop the fill button.
        waitUntil(() -> server.rows("orders").get(1).getIntValue("status") == 3);
        assertEquals("血压偏高，调整降压药后两周复诊。", server.rows("orders").get(1).getString("result"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(() -> shows(detail, "王淑珍的订单已填写咨询结果"));
        assertNull(findText(detail.getWindow().getDecorView(), "去填写咨询结果"));
    }

    @Test
    public void doctorRefersAReferredPatientOnwardFromItsNotice() {
        DoctorMessageActivity screen = openMessages();
        clickText(screen, "患者张伟转入仁和社区卫生服务中心");
        TransferDetailActivity detail = startNext(screen);
        // The referral detail shows the sending doctor and hospital and a receive action; the
        // refer action opens the onward form.
        waitUntil(() -> shows(detail, "转出医生：郭德明"));
        assertTrue(shows(detail, "转出医院：东城社区卫生服务中心"));
        assertTrue(shows(detail, "接诊"));

        clickText(detail, "转诊");
        PatientHandleInsertActivity refer = startNext(detail);
        // The form waits for the patient's hypertension flag and three hospital names; picking a
        // hospital then loads three departments.
        waitUntil(() -> refer.hypertension.get() == 1 && refer.hospitalNames.size() == 3);
        assertTrue(shows(refer, "姓名：张伟"));
        assertEquals(List.of("仁和社区卫生服务中心", "江宁区人民医院", "市第一人民医院"), refer.hospitalNames);
        pick(refer.binding.remarkText, "江宁区人民医院");
        waitUntil(() -> refer.departmentNames.size() == 3);
        pick(refer.binding.adviceText, "心血管内科");
        refer.binding.contentEdit.setText("颈动脉狭窄，需血管评估");
        // After the click on weightText, the test waits for a new referral row, the 72nd.
        click(refer.binding.weightText);

        // The onward referral is appended at index 71 with parentId 1 and the picked hospital 4
        // and department 9, and the first referral's status turns to received.
        waitUntil(() -> server.rows("referrals").size() == 72);
        JSONObject onward = server.rows("referrals").get(71);
        assertEquals("1", onward.getString("parentId"));
        assertEquals("4", onward.getString("receiveHospitalId"));
        assertEquals("9", onward.getString("receiveDepartmentId"));
        assertEquals("颈动脉狭窄，需血管评估", onward.getString("referralReason"));
        assertEquals("1", server.rows("referrals").get(0).getString("receiveStatus"));
        // Both the form and the detail finish, with a success toast.
        waitUntil(() -> detail.isFinishing() && refer.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReceivedReferralShowsWhoReceivedItAndOffersNoActions() {
        DoctorMessageActivity screen = openMessages();
        clickText(screen, "患者王雪梅已被江宁区人民医院接诊");
        TransferDetailActivity detail = startNext(screen);
        waitUntil(() -> shows(detail, "接诊医院：江宁区人民医院"));
        // relateId is 1-based into the referrals table, so row relateId - 1 is the notice's
        // referral; for example, relateId 5 reads index 4.
        JSONObject referral = server.rows("referrals").get(detail.message.getRelateId() - 1);
        assertEquals("1", referral.getString("receiveStatus"));
        assertTrue(shows(detail, "患者姓名：王雪梅"));
        // A received referral's detail shows neither the receive action nor the refer action.
        assertNull(findText(detail.getWindow().getDecorView(), "接诊"));
        assertNull(findText(detail.getWindow().getDecorView(), "转诊"));
    }

    @Test
    public void counselorSeesHerHospitalsNoticesWithHerOwnReadMarkAndNoResultToFill() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        // Counts are read before the screen opens, using the counselor's read flags.
        int consultations = unread("consultation", false);
        int referrals = unread("referral", false);
        // The counselor's home binding is reached through the base fragment type, and its message
        // image opens the same message screen.
        click(((ConsultDetailBindingImplBase) ((BaseBindingFragment<?>) main.fragments[0]).binding).messageImage);
        DoctorMessageActivity screen = startNext(main);
        waitUntil(() -> shows(screen, "在线咨询(" + consultations + ")") && shows(screen, "转诊通知(" + referrals + ")"));

        clickText(screen, "王淑珍的订单待填写咨询结果");
        OnlineDetailActivity detail = startNext(screen);
        waitUntil(() -> shows(detail, "王淑珍的订单已创建"));
        // For the counselor, the order detail has no fill button and no service connection, and
        // only the counselor's read flag is set.
        assertNull(findText(detail.getWindow().getDecorView(), "去填写咨询结果"));
        assertNull(detail.serviceConnection);
        assertEquals(1, notice("consultation", 2, 1).getIntValue("readStatusConsultant"));
        assertEquals(0, notice("consultation", 2, 1).getIntValue("readStatusDoctor"));
        pressBack(detail);
        // Going back drops the consultation count by one.
        waitUntil(() -> shows(screen, "在线咨询(" + (consultations - 1) + ")"));
    }
}
