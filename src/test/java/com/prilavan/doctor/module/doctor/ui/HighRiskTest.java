/*
 * Drives the doctor app's high-risk warning screens end to end against a fake server whose tables
 * ("warnings", "patients", "referrals", "checkResults") the tests read directly. Each test logs in
 * through openHighRisk, and the referral tests go on through openReferral, which waits until the
 * list and the hospital choices have loaded before interacting. The warnings helper recomputes the
 * expected counts from the server rows, so the asserted header counts follow the data rather than
 * fixed numbers. Tests reach into each screen's binding and loaded lists to act and assert, and
 * each opened screen is obtained with startNext from the screen that launched it.
 */
package com.prilavan.doctor.module.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.utils.SPUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * High-risk patients of the doctor's department: tabs by state, sort by warning time, pages of
 * 20, search, the patient's page, and a referral with the risk factors from there.
 */
public class HighRiskTest extends AppTestBase {

    private HighRiskActivity openHighRisk() {
        // The account logged in here is the one whose list covers department 3, which the warnings
        // helper counts.
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "高危预警");
        HighRiskActivity screen = startNext(main);
        // Waiting for a non-empty list keeps callers from reading patients before the first page
        // arrives.
        waitUntil(() -> screen.patients.size() > 0);
        return screen;
    }

    /** The referral form of the patient in this row, opened from the patient's page, its hospitals loaded. */
    private PatientHandleInsertActivity openReferral(HighRiskActivity screen, int row) {
        click(rowAt(screen.binding.recycler, row));
        PatientWebActivity page = startNext(screen);
        clickText(page, "转诊");
        PatientHandleInsertActivity refer = startNext(page);
        // The form is not usable for hospital picks until all three hospital names are loaded, so
        // callers can pick immediately.
        waitUntil(() -> refer.hospitalNames.size() == 3);
        return refer;
    }

    /** Warnings of department 3 in a state, as the stand-in holds them. */
    private int warnings(int receiveStatus) {
        int n = 0;
        // Counts only department 3, so the totals match the department shown in the list header.
        for (JSONObject w : server.rows("warnings")) {
            n += w.getIntValue("departmentId") == 3 && w.getIntValue("receiveStatus") == receiveStatus ? 1 : 0;
        }
        return n;
    }

    @Test
    public void highRiskPatientsByTabSortAndPageOpenTheirDetailsPage() {
        HighRiskActivity screen = openHighRisk();
        int pending = warnings(0);
        // A first page holds 20 rows even when more warnings are pending, which the following
        // pull-ups rely on to load the rest.
        assertEquals(20, screen.patients.size());
        assertTrue(shows(screen, "高危患者(" + pending + ")"));
        assertByCreateTime(screen.patients, true);

        // The first pull-up must bring the list to the full pending count; the second must add
        // nothing, showing the end of the pages is detected.
        pullUp(screen.binding.refreshLayout);
        waitUntil(() -> screen.patients.size() == pending);
        pullUp(screen.binding.refreshLayout);
        idle();
        assertEquals(pending, screen.patients.size());

        clickText(screen, "预警时间");
        // Changing the sort reloads from the first page, so the list drops back to 20 rows and
        // must be in the opposite order.
        waitUntil(() -> screen.patients.size() == 20);
        assertByCreateTime(screen.patients, false);

        clickText(screen, "已转诊");
        waitUntil(() -> shows(screen, "高危患者(" + warnings(1) + ")"));
        // Switching tabs must move the selection to txtOnline and clear txtRange.
        assertTrue(screen.binding.txtOnline.isSelected());
        assertFalse(screen.binding.txtRange.isSelected());

        PatientBean patient = screen.patients.get(2);
        click(rowAt(screen.binding.recycler, 2));
        PatientWebActivity page = startNext(screen);
        // The details page is loaded with the row's patientId and the stored login token as its
        // query, and the token is checked to be non-empty so the match is not trivial.
        assertEquals("patientId=" + patient.getPatientId() + "&token=" + SPUtil.getValue("Token", ""),
                webQuery(page.binding.webView, "https://web.example/web/H5/patient-details.html"));
        assertFalse(SPUtil.getValue("Token", "").isEmpty());
        assertTrue(shows(page, "患者处理") && shows(page, "转诊"));
    }

    @Test
    public void searchFindsWarnedPatientsByNameAndOpensTheirPage() {
        HighRiskActivity list = openHighRisk();
        clickToolbarAction(list.binding.toolBar);
        HighRiskSearchActivity search = startNext(list);
        // Searches by the name of the sixth patient row, and each result must contain that text.
        String name = server.rows("patients").get(5).getString("name");
        search.binding.searchEdit.setText(name);
        waitUntil(() -> search.patients.size() > 0);
        for (PatientBean p : search.patients) {
            assertTrue(p.getName().contains(name));
        }
        assertEquals(View.GONE, search.binding.emptyLayout.getVisibility());

        click(rowAt(search.binding.recyclerView, 0));
        PatientWebActivity page = startNext(search);
        assertEquals("patientId=" + search.patients.get(0).getPatientId() + "&token=" + SPUtil.getValue("Token", ""),
                webQuery(page.binding.webView, "https://web.doctorapp.example/web/H5/patient-details.html"));

        // A name with no match must empty the list and show the empty layout.
        search.binding.searchEdit.setText("无此人");
        waitUntil(() -> search.patients.isEmpty());
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
        // A blank query is checked without waiting: the empty layout must still be showing.
        search.binding.searchEdit.setText("  ");
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
    }

    @Test
    public void doctorRefersAHighRiskPatientWithItsRiskFactorsToASuperiorDepartment() {
        HighRiskActivity screen = openHighRisk();
        int pending = warnings(0);
        PatientBean patient = screen.patients.get(0);
        PatientHandleInsertActivity refer = openReferral(screen, 0);
        // The form heading must name the same patient as the tapped row.
        assertTrue(shows(refer, "姓名：" + patient.getName()));

        click(refer.binding.smokingCheck);
        click(refer.binding.weightCheck);
        click(refer.binding.transfusionCheck);
        // The pick of 15 is read back below, and the same 15 must reach the patient's smoking
        // factor on the server.
        pick(refer.binding.surgeryText, "15");
        click(refer.binding.appetiteCheck);
        pick(refer.binding.followUpText, "其他");
        refer.binding.remarkEdit.setText("短暂性脑缺血");
        assertEquals("15", refer.binding.surgeryText.getText().toString());
        assertEquals("其他", refer.binding.followUpText.getText().toString());
        pick(refer.binding.remarkText, "市第一人民医院");
        // Departments load only after a hospital is picked; the first hospital here has three.
        waitUntil(() -> refer.departmentNames.size() == 3);
        pick(refer.binding.adviceText, "神经内科");
        refer.binding.contentEdit.setText("反复头晕，建议上级医院神经内科评估");
        // Tapping weightText submits the form, as the validation test also shows.
        click(refer.binding.weightText);

        waitUntil(() -> server.rows("checkResults").size() == 1);
        // The server starts with 71 referrals, so the new one is at index 71.
        JSONObject referral = server.rows("referrals").get(71);
        assertEquals(patient.getPatientId(), referral.getString("patientId"));
        // The referring side comes from the patient's own hospital and department, and the
        // receiving side from the picks above.
        assertEquals(String.valueOf(patient.getHospitalId()), referral.getString("referralHospitalId"));
        assertEquals(String.valueOf(patient.getDepartmentId()), referral.getString("referralDepartmentId"));
        assertEquals("5", referral.getString("receiveHospitalId"));
        assertEquals("11", referral.getString("receiveDepartmentId"));
        assertEquals("0", server.rows("checkResults").get(0).getString("status"));
        JSONObject factors = server.rows("patients").stream()
                .filter(p -> p.getString("id").equals(patient.getPatientId())).findFirst().get().getJSONObject("riskFactors");
        assertEquals(1, factors.getIntValue("hypertension"));
        assertEquals(-1, factors.getIntValue("diabetes"));
        assertEquals(15, factors.getIntValue("smoking"));
        assertEquals(1, factors.getIntValue("stroke"));
        assertEquals("短暂性脑缺血", factors.getString("strokeType"));

        waitUntil(refer::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A referral takes the warning out of the pending state, so the pending count drops by one
        // and the list refreshes without the patient.
        assertEquals(pending - 1, warnings(0));
        waitUntil(() -> shows(screen, "高危患者(" + (pending - 1) + ")"));
        assertFalse(screen.patients.stream().anyMatch(p -> p.getPatientId().equals(patient.getPatientId())));
    }

    @Test
    public void aReferralNeedsReasonStrokeTypeHospitalAndDepartmentInTurn() {
        HighRiskActivity screen = openHighRisk();
        int row = 0;
        // Walks the loaded rows to the first department-3 patient; the loop assumes one is among
        // them.
        while (screen.patients.get(row).getDepartmentId() != 3) {
            row++;
        }
        PatientHandleInsertActivity refer = openReferral(screen, row);

        // Each submit reports only the first missing field, in the order content, stroke type,
        // hospital, department.
        click(refer.binding.weightText);
        assertEquals("请输入处理意见", ShadowToast.getTextOfLatestToast());
        refer.binding.contentEdit.setText("需上级医院评估");
        click(refer.binding.appetiteCheck);
        pick(refer.binding.followUpText, "其他");
        click(refer.binding.weightText);
        // Choosing "其他" as follow-up after ticking appetiteCheck makes a stroke type required
        // until sleepCheck is ticked.
        assertEquals("请输入卒中类型", ShadowToast.getTextOfLatestToast());
        click(refer.binding.sleepCheck);
        click(refer.binding.weightText);
        assertEquals("转诊医院不能为空", ShadowToast.getTextOfLatestToast());
        click(refer.binding.adviceText);
        // The department picker refuses to open before a hospital is chosen.
        assertEquals("请先选择转诊医院", ShadowToast.getTextOfLatestToast());

        pick(refer.binding.remarkText, "仁和社区卫生服务中心");
        waitUntil(() -> refer.departmentNames.size() == 2);
        assertEquals(List.of("全科", "内科"), refer.departmentNames);
        click(refer.binding.weightText);
        assertEquals("转诊科室不能为空", ShadowToast.getTextOfLatestToast());
        // After failed validation the form stays open and the server gains no referral and no
        // check result.
        assertFalse(refer.isFinishing());
        assertEquals(71, server.rows("referrals").size());
        assertEquals(0, server.rows("checkResults").size());
    }
}
