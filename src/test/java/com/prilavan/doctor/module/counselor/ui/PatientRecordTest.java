/*
 * Exercises visit registration on a follow-up plan's calendar. The records list opens a plan's
 * calendar, a tapped day opens a dialog to choose the visit type, and confirming saves a
 * registration row and labels the day. Plans are chosen from the records list by status, where 0
 * marks an open plan, and the registrations table decides which row is used. Days are built from
 * the current clock with day(), so past and future are relative to when the test runs.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Visit registration on the calendar of a follow-up plan.
 */
public class PatientRecordTest extends CounselorTestBase {

    @Test
    public void aPastDayOfAnOpenPlanIsRegisteredWithTheChosenVisitType() {
        FollowRecordActivity records = openRecords();
        int row = rowWithRegistrations(records);
        FollowRecordBean plan = records.records.get(row);
        PatientRecordActivity calendar = openCalendar(records, row);
        // Every registration already saved for this plan must appear on its calendar day, as a
        // newline followed by the registration content at the end of the day text.
        for (JSONObject r : server.rows("registrations")) {
            if (r.getIntValue("arrangeDetailId") == plan.getId()) {
                assertTrue(dayText(calendar, r.getString("registerDate")).endsWith("\n" + r.getString("content")));
            }
        }

        // Yesterday serves as the past day; dayView fails the test if the calendar has no such
        // day.
        String day = day(-1);
        tapDay(calendar, day);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), "上门随访");
        clickText(dialog.getWindow().getDecorView(), "确定");
        waitUntil(() -> dayText(calendar, day).endsWith("\n上门随访"));
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        // The new registration is taken as the last row of the table, which holds only if the save
        // appended it; its plan id, date, content and the plan's check hospital are compared.
        JSONObject saved = server.rows("registrations").get(server.rows("registrations").size() - 1);
        assertEquals(plan.getId(), saved.getIntValue("arrangeDetailId"));
        assertEquals(day, saved.getString("registerDate"));
        assertEquals("上门随访", saved.getString("content"));
        assertEquals(plan.getCheckHospitalId(), saved.getIntValue("hospitalId"));
    }

    @Test
    public void noTypeNoSaveAndFutureDaysAndDonePlansTakeNoRegistration() {
        FollowRecordActivity records = openRecords();
        // The registration count before any tap; it must be unchanged at the end, showing that
        // none of the three cases saved anything.
        int count = server.rows("registrations").size();
        PatientRecordActivity calendar = openCalendar(records, rowWithRegistrations(records));
        tapDay(calendar, day(-2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no type chosen shows a prompt toast and leaves the dialog open, so it is
        // dismissed by hand before the next tap.
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertEquals("请选择随访登记内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Tapping tomorrow opens no new dialog, so the latest dialog is still the one dismissed
        // above.
        tapDay(calendar, day(1));
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Walks the records to the first plan whose status is not 0; if every plan is open, an
        // IndexOutOfBoundsException ends the test.
        int done = 0;
        while (records.records.get(done).getStatus() == 0) {
            done++;
        }
        PatientRecordActivity closed = openCalendar(records, done);
        // The done plan's planTime is tapped as a calendar day, and no dialog opens for it either.
        String first = records.records.get(done).getPlanTime();
        tapDay(closed, first);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(count, server.rows("registrations").size());
    }

    /** The row of the open plan that has registrations in the seed. */
    private int rowWithRegistrations(FollowRecordActivity records) {
        // Scans records in list order and returns the first open plan with at least one
        // registration; for example, if row 0 is done and row 1 is open with a registration, it
        // returns 1.
        List<JSONObject> registrations = server.rows("registrations");
        for (int i = 0; i < records.records.size(); i++) {
            for (JSONObject r : registrations) {
                if (records.records.get(i).getStatus() == 0 && r.getIntValue("arrangeDetailId") == records.records.get(i).getId()) {
                    return i;
                }
            }
        }
        throw new AssertionError("no open plan with registrations");
    }

    /**
     * Opens the calendar from the row's view-records button and waits until its day list has
     * items, so callers can look days up at once.
     */
    private PatientRecordActivity openCalendar(FollowRecordActivity records, int row) {
        clickText(rowAt(records.binding.recyclerView, row), "查看记录");
        PatientRecordActivity calendar = startNext(records);
        waitUntil(() -> calendar.binding.primaryList.getAdapter().getItemCount() > 0);
        return calendar;
    }

    /**
     * Maps a date to a calendar row by its index in signDates, which relies on signDates and the
     * list's rows sharing one order; rowAt must return a laid-out view, which assertNotNull
     * checks.
     */
    private static View dayView(PatientRecordActivity calendar, String date) {
        for (int i = 0; i < calendar.signDates.size(); i++) {
            if (date.equals(calendar.signDates.get(i).getRegisterDate())) {
                View view = rowAt(calendar.binding.primaryList, i);
                assertNotNull(view);
                return view;
            }
        }
        throw new AssertionError("no day " + date);
    }

    private static String dayText(PatientRecordActivity calendar, String date) {
        return ((android.widget.TextView) dayView(calendar, date).findViewById(com.prilavan.doctor.R.id.day_text)).getText().toString();
    }

    private static void tapDay(PatientRecordActivity calendar, String date) {
        click(dayView(calendar, date));
    }

    /**
     * Formats now plus offset days as yyyy-MM-dd in the default time zone; for example, offset -2
     * subtracts 172800000 ms, and the long constant keeps the product from int overflow.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
