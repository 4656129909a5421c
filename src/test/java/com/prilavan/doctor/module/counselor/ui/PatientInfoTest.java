/*
 * Drives the counselor's patient profile screen through Robolectric and compares what it shows and
 * does with the rows the server holds. Each test picks a hospital 1 patient by its flags and opens
 * that patient's profile. It then uses the call, chat and reactivate buttons in that order;
 * reactivation comes last because it finishes the activity. The helpers read the patients and
 * checks tables, so expected values follow the data instead of being fixed numbers.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.module.chat.activity.ChatCTPActivity;
import com.prilavan.doctor.utils.NumberUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A patient's profile: call after a confirm, chat over WeChat, reactivate a silent patient, and
 * the check reports.
 */
public class PatientInfoTest extends CounselorTestBase {

    @Test
    public void silentPatientIsCalledChattedWithAndReactivated() {
        // openFollowTab(2) and openPatient(follow, 2, 0) open tab 2 of the follow list and its
        // first row; the name and phone checks below pass only when that row is the patient
        // firstSilentPatient returns.
        FollowActivity follow = openFollowTab(2);
        JSONObject patient = firstSilentPatient();
        PatientInfoActivity info = openPatient(follow, 2, 0);
        assertEquals(patient.getString("name"), info.binding.patientNameText.getText().toString());
        // The screen shows the phone masked by NumberUtil.phoneHideFormat, while the dial intent
        // further down carries the raw number.
        assertEquals(NumberUtil.phoneHideFormat(patient.getString("phone")), info.binding.phoneText.getText().toString());
        assertEquals("微信已绑定", info.binding.wechatText.getText().toString());
        // The report list loads asynchronously, so the test waits for a nonzero count before
        // comparing the exact count with the checks table.
        waitUntil(() -> info.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(checksOf(patient.getString("id")), info.binding.recyclerView.getAdapter().getItemCount());

        click(info.binding.callButton);
        // The call goes through a confirm dialog, and a dial intent starts only after the confirm
        // button is pressed.
        clickText(latestDialog(), "确认拨打");
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + patient.getString("phone"), dial.getDataString());

        serveChatService(false, "1");
        click(info.binding.chatButton);
        ChatCTPActivity chat = startNext(info);
        assertNotNull(findText(chat.getWindow().getDecorView(), patient.getString("name")));

        // Reactivating finishes the profile; row() then reads the patient again by id and expects
        // the silent flag cleared on the server.
        assertTrue(info.binding.silentButton.isEnabled());
        click(info.binding.silentButton);
        waitUntil(info::isFinishing);
        assertFalse(row(patient.getString("id")).getBooleanValue("silent"));
    }

    @Test
    public void unboundWaitingPatientCanNotChatNorBeReactivatedAndACancelledCallDialsNothing() {
        // Picks the first hospital 1 patient that is neither bound nor silent; if none matches,
        // patient stays null and the getString call below throws a NullPointerException.
        JSONObject patient = null;
        for (JSONObject p : server.rows("patients")) {
            if (p.getIntValue("hospitalId") == 1 && !p.getBooleanValue("bound") && !p.getBooleanValue("silent")) {
                patient = p;
                break;
            }
        }
        PatientInfoActivity info = openPatient(patient.getString("name"));
        // For an unbound, non-silent patient, both chat and reactivate are expected to be
        // disabled.
        assertEquals("微信未绑定", info.binding.wechatText.getText().toString());
        assertFalse(info.binding.chatButton.isEnabled());
        assertFalse(info.binding.silentButton.isEnabled());

        click(info.binding.callButton);
        // Cancelling the confirm closes the dialog and starts no activity, so
        // getNextStartedActivity returns null.
        clickText(latestDialog(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /**
     * Returns the first silent hospital 1 patient in server order; when there is none, it fails
     * the test with an AssertionError instead of returning null.
     */
    private JSONObject firstSilentPatient() {
        for (JSONObject p : server.rows("patients")) {
            if (p.getIntValue("hospitalId") == 1 && p.getBooleanValue("silent")) {
                return p;
            }
        }
        throw new AssertionError("no silent patient in the seed");
    }

    /**
     * Looks up a patient by id in the server's current rows, so it sees changes the screen made;
     * returns null when no id matches.
     */
    private JSONObject row(String id) {
        for (JSONObject p : server.rows("patients")) {
            if (p.getString("id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Counts the checks rows whose patientId equals the given id; for example, three checks for
     * patient "7" and one for "8" give 3 for "7".
     */
    private int checksOf(String patientId) {
        int n = 0;
        for (JSONObject c : server.rows("checks")) {
            n += c.getString("patientId").equals(patientId) ? 1 : 0;
        }
        return n;
    }
}
