/*
 * Checks the two ways out of a report card on the patient profile. The health plan button opens
 * the scheme screen, whose list length follows the healthReport rows and whose texts include the
 * report's score. Tapping the card's header starts the web activity with a Base64-encoded check id
 * query. text() gathers the text of every TextView on the page, so a phrase can be found anywhere
 * in it.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.utils.Base64Util;

import org.junit.Test;

/**
 * A check report of a patient's profile: its health assessment, and the report page.
 */
public class PatientSchemeTest extends CounselorTestBase {

    @Test
    public void reportOpensItsHealthAssessmentWithTheScoreAndItsReportPage() {
        PatientInfoActivity info = openPatient("张伟");
        // The first report card is read only after the list has laid out at least one child.
        waitUntil(() -> info.binding.recyclerView.getChildCount() > 0);
        ReportListBean report = info.reports.get(0);
        View card = info.binding.recyclerView.getChildAt(0);

        clickText(card, "健康方案");
        PatientSchemeActivity scheme = startNext(info);
        // The scheme list is complete once its adapter count equals the number of healthReport
        // rows.
        waitUntil(() -> scheme.binding.recyclerView.getAdapter().getItemCount() == server.rows("healthReport").size());
        View page = scheme.getWindow().getDecorView();
        assertNotNull(findText(page, "1.综合评价"));
        assertNotNull(findText(page, "2.随访计划"));
        String shown = text(page);
        assertTrue(shown.contains("本次体检综合评分 " + report.getScore() + " 分"));
        // The expected percentage is 0.8 times the score as a double joined into a string; for
        // example, a score of 85 gives "68.0%".
        assertTrue(shown.contains("概率约为同龄人群的 " + (.8 * report.getScore()) + "%"));

        click(card.findViewById(com.prilavan.doctor.R.id.header_layout));
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL reaches the web activity in the KEY_URL extra, with the Base64 of checkId=<id>
        // as its query.
        assertEquals("http://reports.example/web/H5/report.html?" + Base64Util.strToBase64("checkId=" + report.getId()), web.getStringExtra("KEY_URL"));
    }

    /**
     * Recurses depth first: a TextView yields its text plus a newline, a ViewGroup yields its
     * children's texts joined, and any other view yields an empty string.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
