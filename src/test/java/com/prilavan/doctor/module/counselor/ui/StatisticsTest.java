/*
 * Opens statistics with openTool(1, ...) and checks that the figures shown are counted from
 * hospital 2's rows. The test computes the expected values from the patients table, so they follow
 * the data and the current date.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.utils.DateUtil;

import org.junit.Test;

/**
 * Statistics of one hospital: each row counts that hospital's own records.
 */
public class StatisticsTest extends CounselorTestBase {

    @Test
    public void aHospitalsStatisticsCountItsOwnPatientsAndOrders() {
        StatisticsActivity stats = openTool(1, "数据统计");
        waitUntil(() -> stats.statisticsList.size() == server.rows("statistics").size());
        // Counts hospital 2's patients in total, created today and created this month; the month
        // is matched on the first seven characters of the yyyy-MM-dd day.
        int patients = 0, today = 0, month = 0;
        String day = DateUtil.getCurrentTime("yyyy-MM-dd");
        for (JSONObject p : server.rows("patients")) {
            if (p.getIntValue("hospitalId") == 2) {
                patients++;
                today += p.getString("createTime").startsWith(day) ? 1 : 0;
                month += p.getString("createTime").startsWith(day.substring(0, 7)) ? 1 : 0;
            }
        }
        View patientRow = row(stats, "建档患者");
        assertNotNull(findText(patientRow, String.valueOf(patients)));
        assertNotNull(findText(patientRow, "日均管理人数：" + today));
        assertNotNull(findText(patientRow, "月管理人数：" + month));
        // The consultation order row shows 0, and the first statistics item's total is 0.
        assertNotNull(findText(row(stats, "咨询订单"), "0"));
        assertEquals(0, stats.statisticsList.get(0).getTotalNum());
    }

    /**
     * Finds a row through its title's index in statisticsList, which must match the list's row
     * order, and checks that the title shows in it; fails when no item has the title.
     */
    private static View row(StatisticsActivity stats, String title) {
        for (int i = 0; i < stats.statisticsList.size(); i++) {
            if (title.equals(stats.statisticsList.get(i).getTitle())) {
                View row = rowAt(stats.binding.recycler, i);
                assertNotNull(findText(row, title));
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
