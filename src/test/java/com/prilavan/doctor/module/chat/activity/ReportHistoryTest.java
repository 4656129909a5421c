/*
 * Opens a patient's chat, goes to the report history, pages it by pull-up and opens the first
 * report as a web page. The expected list is the server's check rows for patient 1; the first page
 * holds 20 and the second brings the rest. The report URL carries the check id, Base64-encoded,
 * after the "?".
 */
package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.base.BaseWebActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * A patient's check reports from the chat, page by page, and one report opened as its H5 page.
 */
public class ReportHistoryTest extends AppTestBase {

    @Test
    public void reportsOfThePatientOpenOneByOne() {
        ChatCTPActivity chat = openPatientChat("微信：张伟的儿子");
        clickText(chat, "报告");
        ReportHistoryActivity reports = startNext(chat);
        List<JSONObject> checks = server.rows("checks");
        checks.removeIf(c -> c.getIntValue("patientId") != 1);
        waitUntil(() -> reports.reportList.size() == 20);
        pullUp(reports.binding.refreshLayout);
        waitUntil(() -> reports.reportList.size() == checks.size());
        // A pull-up past the last page loads nothing and leaves pageIndex at 2.
        pullUp(reports.binding.refreshLayout);
        assertEquals(2, reports.pageIndex);

        reports.binding.recyclerView.scrollToPosition(0);
        idle();
        String id = reports.reportList.get(0).getId();
        click(reports.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        BaseWebActivity page = startNext(reports);
        String url = page.getIntent().getStringExtra("KEY_URL");
        assertEquals("https://web.clinic.example/web/H5/report.html?", url.substring(0, url.indexOf('?') + 1));
        // The query, once decoded, must be exactly "checkId=" plus the first row's id.
        assertEquals("checkId=" + id, new String(Base64.decode(url.substring(url.indexOf('?') + 1), Base64.DEFAULT), StandardCharsets.UTF_8));
        // The web view must load the same URL the intent carried, not a rebuilt one.
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
        assertNotNull(findText(page.binding.toolBar, "检测报告详情"));
    }
}
