/*
 * Follows a counselor recommending doctors from a patient chat. The recommend screen holds two
 * doctor tabs as fragments, and the second lists the hospital's doctors, 20 first and 26 after a
 * pull-up. Selections are capped at three and are sent after a confirm dialog as message type 8
 * cards. A connected patient peer receives the cards, they show in the chat, and they open the
 * doctor's details. The second test covers the other paths: sorting by title, sending nothing,
 * cancelling the dialog and the selection, and consulting a doctor without sending a card.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.R;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.chat.activity.ChatCTDActivity;
import com.prilavan.doctor.module.chat.activity.ChatCTPActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorDetailsActivity;
import com.prilavan.doctor.utils.AppManager;

import app.counselor.fragment.PatientChatFragment;
import app.counselor.fragment.RecommendDoctorFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Counselor: up to three doctors of the patient's hospital recommended from the patient chat,
 * sent as doctor cards that open the doctor's details.
 */
public class RecommendDoctorTest extends AppTestBase {

    @Test
    public void counselorRecommendsThreeDoctorsAsCards() {
        // The patient peer connects before anything is sent, so its received list can be counted
        // for the three cards.
        Peer patient = connectPeer("patient", "1");
        ChatCTPActivity chat = openPatientChat("微信：张伟的儿子");
        clickText(chat, "推荐医生");
        RecommendActivity recommend = startNext(chat);
        clickText(recommend, "本院医生");
        // Fragment index 1 belongs to the tab just tapped; the first load gives 20 doctors, and
        // the pull-up brings the total to 26.
        RecommendDoctorFragment doctors = (RecommendDoctorFragment) recommend.fragments.get(1);
        waitUntil(() -> doctors.doctorList.size() == 20);
        pullUp(doctors.binding.refreshLayout);
        waitUntil(() -> doctors.doctorList.size() == 26);
        // Back at the top, so that rows 0 to 3 are laid out for rowAt.
        doctors.binding.recyclerView.scrollToPosition(0);
        idle();
        clickText(doctors.binding.getRoot(), "推荐");
        // Four check taps: the fourth goes past the limit of three and shows the limit toast, and
        // the first three stay selected, with their names shown joined by " l ".
        for (int i = 0; i < 4; i++) {
            click(rowAt(doctors.binding.recyclerView, i).findViewById(R.id.check_text));
        }
        assertEquals("一次只能推荐3个医生哦！", ShadowToast.getTextOfLatestToast());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(doctors.doctorList.get(i).getName());
        }
        assertNotNull(findText(doctors.binding.getRoot(), String.join(" l ", names)));

        clickText(doctors.binding.getRoot(), "发送");
        // The confirm dialog names the patient the cards go to; sending from it finishes the
        // recommend screen, which closeFinished then handles.
        View dialog = latestDialog();
        assertNotNull(findText(dialog, "张伟"));
        clickText(dialog, "发送");
        assertTrue(recommend.isFinishing());
        closeFinished(recommend);

        // Waits until the patient has three type 8 messages, then compares the last three message
        // rows in selection order, each content being a JSON card with a doctor's name and the
        // tab's doctor type.
        waitUntil(() -> patient.received.stream().filter(m -> "8".equals(m.getString("msgType"))).count() == 3);
        List<JSONObject> cards = server.rows("messages").subList(server.rows("messages").size() - 3, server.rows("messages").size());
        for (int i = 0; i < 3; i++) {
            JSONObject card = JSON.parseObject(cards.get(i).getString("msgContent"));
            assertEquals("8", cards.get(i).getString("msgType"));
            assertEquals(names.get(i), card.getString("name"));
            assertEquals("本院医生", card.getString("doctorType"));
        }
        assertNotNull(findText(chat.binding.messageList, names.get(2)));

        // Tapping the third card's name in the chat opens that doctor's details, which show the
        // name and specialty.
        clickText(chat.binding.messageList, names.get(2));
        DoctorDetailsActivity details = startNext(chat);
        assertNotNull(findText(details.getWindow().getDecorView(), names.get(2)));
        assertNotNull(findText(details.getWindow().getDecorView(), doctors.doctorList.get(2).getSpecialty()));

        pressBack(details);
        pressBack(chat);
        // After going back twice, the current activity is the main screen; its patient chat list
        // must show the chat's row with the recommend-doctor tag.
        MainConsultActivity main = (MainConsultActivity) AppManager.getAppManager().getCurrentActivity();
        ExpandableListView patients = ((PatientChatFragment) main.fragments[1]).binding.expandableList;
        waitUntil(() -> patients.getExpandableListAdapter().getChildrenCount(0) > 0);
        assertNotNull(findText(rowShowing(patients, "微信：张伟的儿子"), "[推荐医生]"));
    }

    @Test
    public void sortingSelectingAndCancelling() {
        ChatCTPActivity chat = openPatientChat("微信：张伟的儿子");
        clickText(chat, "推荐医生");
        RecommendActivity recommend = startNext(chat);
        RecommendDoctorFragment online = (RecommendDoctorFragment) recommend.fragments.get(0);
        // The online tab at index 0 shows its no-data text.
        assertNotNull(findText(online.binding.getRoot(), "暂无可推荐的医生数据"));
        clickText(recommend, "本院医生");
        RecommendDoctorFragment doctors = (RecommendDoctorFragment) recommend.fragments.get(1);
        waitUntil(() -> doctors.doctorList.size() == 20);
        // Before sorting, the first doctor carries the top title; the title sort changes the
        // order, awaited by the first doctor's name, and the doctor with id 2 moves to second.
        assertEquals("主任医师", doctors.doctorList.get(0).getExclusiveTitle());
        clickText(doctors.binding.getRoot(), "职称排序");
        waitUntil(() -> "李明".equals(doctors.doctorList.get(0).getName()));
        assertEquals(2, doctors.doctorList.get(1).getId());

        clickText(doctors.binding.getRoot(), "推荐");
        clickText(doctors.binding.getRoot(), "发送");
        // Sending with nothing selected only shows a toast asking for at least one doctor.
        assertEquals("请至少推荐一位医生哦！", ShadowToast.getTextOfLatestToast());
        // findViewHolderForAdapterPosition(0) returns null if row 0 is not laid out, so this click
        // relies on the list being at the top.
        click(doctors.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_text));
        assertNotNull(findText(doctors.binding.getRoot(), "李明"));
        clickText(doctors.binding.getRoot(), "发送");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the dialog keeps the recommend screen open; cancelling the selection empties
        // selectedDoctors, unmarks the doctor and brings back the recommend text.
        clickText(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertFalse(recommend.isFinishing());
        clickText(doctors.binding.getRoot(), "取消");
        assertTrue(doctors.selectedDoctors.isEmpty());
        assertFalse(doctors.doctorList.get(0).isPitchOn());
        assertNotNull(findText(doctors.binding.getRoot(), "推荐"));

        clickText(doctors.binding.getRoot(), "咨询");
        ChatCTDActivity doctorChat = startNext(recommend);
        assertNotNull(findText(doctorChat.binding.toolBar, "李明"));
        // The doctor chat is checked for the doctor's name and waited on until its list holds 21
        // items, before the card count is read.
        waitUntil(() -> doctorChat.binding.recyclerView.getAdapter().getItemCount() == 21);
        // No card was sent: the seed's one card stays the only one.
        assertEquals(1, server.rows("messages").stream().filter(m -> "8".equals(m.getString("msgType"))).count());
    }
}
