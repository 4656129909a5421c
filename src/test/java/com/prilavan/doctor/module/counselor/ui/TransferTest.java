/*
 * Covers the referral list screen for two logins: a doctor who opens it from the home screen, and
 * a counselor who reaches it through a hospital's manage button. Expected counts come from the
 * referrals table through referrals() and inState(), and the title count is matched against them
 * after each tab or sort change. Tapping a row opens the patient web page, whose query carries the
 * patient, the referral and the token. From that page the handling screen submits an opinion that
 * marks the referral received. A tab must be chosen and its count shown before its rows are read.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.doctor.ui.PatientHandleActivity;
import com.prilavan.doctor.utils.SPUtil;

import app.counselor.fragment.HomeFragment;
import app.databinding.ConsultDetailBindingImplBase;

import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Referral patients: the doctor's (department) and the counselor's (a hospital), by receive
 * state, sorted by referral time, in pages of 20, searched; the patient's page, and receiving a
 * referred patient with an opinion.
 */
public class TransferTest extends AppTestBase {

    /**
     * Logs in with the doctor account, opens the referral list and waits for the first rows, so
     * callers can read patients at once.
     */
    private TransferActivity openAsDoctor() {
        Activity main = loginAs("13800000001", "123456");
        clickText(main, "转诊患者");
        TransferActivity screen = startNext(main);
        waitUntil(() -> screen.patients.size() > 0);
        return screen;
    }

    /**
     * Counts referral rows that match the predicate; for example, referrals(r -> true) is the size
     * of the whole table.
     */
    private int referrals(Predicate<JSONObject> test) {
        return (int) server.rows("referrals").stream().filter(test).count();
    }

    /**
     * receiveStatus is compared as a string, using the codes of the tabs below: "0" not received,
     * "1" received, "2" failed.
     */
    private static Predicate<JSONObject> inState(String state) {
        return r -> state.equals(r.getString("receiveStatus"));
    }

    @Test
    public void doctorSeesTheDepartmentsReferralsByStateSortedAndPaged() {
        TransferActivity screen = openAsDoctor();
        int all = referrals(r -> true);
        // The title shows the whole table's count; the first page holds 20 rows ordered by create
        // time, and pulling up appends a second page for 40.
        assertTrue(shows(screen, "转诊患者(" + all + ")"));
        assertEquals(20, screen.patients.size());
        assertByCreateTime(screen.patients, true);
        pullUp(screen.binding.refreshLayout);
        waitUntil(() -> screen.patients.size() == 40);
        // Tapping the time header reloads from the first page in the opposite order, so the list
        // drops back to 20.
        clickText(screen, "转诊时间");
        waitUntil(() -> screen.patients.size() == 20);
        assertByCreateTime(screen.patients, false);

        String[][] tabs = {{"未接收", "0"}, {"已接收", "1"}, {"转诊失败", "2"}};
        for (String[] tab : tabs) {
            clickText(screen, tab[0]);
            int count = referrals(inState(tab[1]));
            // The wait passes only when the title count matches that state and every loaded row
            // has that state, so rows still showing from the previous tab do not satisfy it.
            waitUntil(() -> shows(screen, "转诊患者(" + count + ")")
                    && screen.patients.stream().allMatch(p -> p.getReceiveStatus() == Integer.parseInt(tab[1])));
        }
        // After the loop, the failed tab is selected and the all tab is not.
        assertTrue(screen.binding.txtFailed.isSelected());
        assertFalse(screen.binding.txtAll.isSelected());

        PatientBean patient = screen.patients.get(3);
        click(rowAt(screen.binding.recyclerView, 3));
        PatientWebActivity page = startNext(screen);
        // The query joins patientId, referralId and the Token stored in SPUtil, in that order.
        assertEquals("patientId=" + patient.getPatientId() + "&referralId=" + patient.getReferralId() + "&token=" + SPUtil.getValue("Token", ""),
                webQuery(page.binding.webView, "https://web.example/web/H5/patient-details.html"));
        assertTrue(shows(page, "患者处理"));
    }

    @Test
    public void counselorManagesTheReferralsOfOneHospitalAndSearchesThem() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        // The counselor's home lists three hospitals; row 1's manage button opens the list for
        // hospital 2, which counts referrals it sent or received.
        RecyclerView hospitals = ((ConsultDetailBindingImplBase) ((HomeFragment) main.fragments[0]).binding).hospitalRecyclerView;
        waitUntil(() -> hospitals.getAdapter().getItemCount() == 3 && hospitals.findViewHolderForAdapterPosition(1) != null);
        clickText(hospitals.findViewHolderForAdapterPosition(1).itemView, "转诊管理");
        TransferActivity screen = startNext(main);
        int ofHospital2 = referrals(r -> "2".equals(r.getString("referralHospitalId")) || "2".equals(r.getString("receiveHospitalId")));
        waitUntil(() -> shows(screen, "转诊管理(" + ofHospital2 + ")"));

        clickText(screen, "已接收");
        // Under the received tab, the count narrows to received referrals sent from hospital 2,
        // not those received by it.
        int received = referrals(inState("1").and(r -> "2".equals(r.getString("referralHospitalId"))));
        waitUntil(() -> shows(screen, "转诊管理(" + received + ")"));

        // The toolbar action opens search; a patient's name fills the results, and each result
        // must contain the name and involve hospital 2 as sender or receiver.
        clickToolbarAction(screen.binding.titleBar);
        TransferSearchActivity search = startNext(screen);
        String name = server.rows("patients").get(0).getString("name");
        search.binding.searchEdit.setText(name);
        waitUntil(() -> search.patients.size() > 0);
        for (PatientBean p : search.patients) {
            assertTrue(p.getName().contains(name));
            assertTrue(p.getHospitalId() == 2 || p.getReceiveHospitalId() == 2);
        }
        click(rowAt(search.binding.recyclerView, 0));
        PatientWebActivity page = startNext(search);
        assertTrue(webQuery(page.binding.webView, "https://web.example/web/H5/patient-details.html")
                .startsWith("patientId=" + search.patients.get(0).getPatientId() + "&referralId=" + search.patients.get(0).getReferralId()));
        // Opened from search, the patient page hides both of its action buttons.
        assertEquals(View.GONE, page.binding.leftButton.getVisibility());
        assertEquals(View.GONE, page.binding.rightButton.getVisibility());

        // A blank query empties the results and shows the empty layout once the looper idles.
        search.binding.searchEdit.setText(" ");
        idle();
        assertTrue(search.patients.isEmpty());
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
    }

    /** From the not-received tab, the page of the first patient referred to the doctor's department. */
    private PatientHandleActivity openHandling(TransferActivity screen, String tab, String state) {
        clickText(screen, tab);
        waitUntil(() -> shows(screen, "转诊患者(" + referrals(inState(state)) + ")"));
        // Walks to the first loaded row whose receiving department is 3; if the page has none, an
        // IndexOutOfBoundsException fails the test.
        int row = 0;
        while (screen.patients.get(row).getReceiveDepartmentId() != 3) {
            row++;
        }
        click(rowAt(screen.binding.recyclerView, row));
        PatientWebActivity page = startNext(screen);
        clickText(page, "患者处理");
        return startNext(page);
    }

    @Test
    public void doctorReceivesAReferredPatientWithAnOpinion() {
        TransferActivity screen = openAsDoctor();
        // The waiting count is read before submitting, so the title can be checked afterwards for
        // a drop of one.
        int waiting = referrals(inState("0"));
        PatientHandleActivity handle = openHandling(screen, "未接收", "0");
        String patientId = handle.patient.getPatientId();
        // The patient's riskFactors set the form: once handle.hypertension has loaded, a value of
        // 0 or more checks option 4 and a negative value checks option 3.
        JSONObject factors = server.rows("patients").stream().filter(p -> p.getString("id").equals(patientId)).findFirst().get()
                .getJSONObject("riskFactors");
        waitUntil(() -> handle.hypertension.get() == factors.getIntValue("hypertension"));
        assertTrue(shows(handle, "姓名：" + handle.patient.getName()));
        assertEquals(factors.getIntValue("hypertension") >= 0, handle.binding.checkedOption4.isChecked());
        assertEquals(factors.getIntValue("hypertension") < 0, handle.binding.checkedOption3.isChecked());

        handle.binding.contentEdit.setText("已接诊，收入神经内科进一步检查");
        clickText(handle, "提交");
        // Submitting writes one checkResults row with status 1 and updates the referral to
        // received, with the opinion as its diagnostic result and operator 1.
        waitUntil(() -> server.rows("checkResults").size() == 1);
        JSONObject referral = server.rows("referrals").stream()
                .filter(r -> r.getString("referralId").equals(handle.patient.getReferralId())).findFirst().get();
        assertEquals("1", referral.getString("receiveStatus"));
        assertEquals("已接诊，收入神经内科进一步检查", referral.getString("diagnosticResult"));
        assertEquals("1", referral.getString("finishOperatorId"));
        assertEquals("1", server.rows("checkResults").get(0).getString("status"));
        // The handling screen finishes with a success toast, and the list title then counts one
        // fewer waiting referral.
        waitUntil(handle::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> shows(screen, "转诊患者(" + (waiting - 1) + ")"));
    }

    @Test
    public void anOpinionIsRequiredAndAReceivedReferralIsNotReceivedAgain() {
        TransferActivity screen = openAsDoctor();
        PatientHandleActivity handle = openHandling(screen, "已接收", "1");
        // With an empty opinion, submitting only shows a toast.
        clickText(handle, "提交");
        assertEquals("请输入处理意见", ShadowToast.getTextOfLatestToast());

        handle.binding.contentEdit.setText("再次接诊");
        clickText(handle, "提交");
        // A referral that is already received is refused with a toast: the screen stays open, no
        // checkResults row is written, and cancel then finishes it.
        waitUntil(() -> "该转诊已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(handle.isFinishing());
        assertEquals(0, server.rows("checkResults").size());
        clickText(handle, "取消");
        assertTrue(handle.isFinishing());
    }
}
