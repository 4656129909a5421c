/*
 * Pins the texts of DateTimeUtil's list-time, duration and parsing helpers to fixed inputs. The
 * today and yesterday cases are built from the current calendar, so they follow the day the test
 * runs.
 */
package com.prilavan.doctor.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** The times that the chat and contact lists show. */
public class DateTimeUtilTest {

    @Test
    public void listTimesShowClockTodayYesterdayAndDateBefore() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        // The hour shows without a leading zero, while the minute keeps its leading zero.
        assertEquals("9:05", DateTimeUtil.getTimeFormatText(today.getTime()));

        Calendar old = Calendar.getInstance();
        old.set(2020, Calendar.MARCH, 7, 10, 30);
        assertEquals("2020-3-7", DateTimeUtil.getTimeFormatText(old.getTime()));

        Calendar yesterday = Calendar.getInstance();
        // On the first day of the year, going back one day crosses into the previous year, so the
        // yesterday check is skipped then.
        if (yesterday.get(Calendar.DAY_OF_YEAR) > 1) {
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            assertEquals("昨天", DateTimeUtil.getTimeFormatText(yesterday.getTime()));
        }
    }

    @Test
    public void durationsGrowFromSecondsToDays() {
        // The input is in milliseconds: 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, and 93_600_000
        // ms is 26 h, or one day and two hours.
        assertEquals("00:00:09", DateTimeUtil.formatSeconds(9_000));
        assertEquals("01:02:05", DateTimeUtil.formatSeconds(3_725_000));
        assertEquals("1天", DateTimeUtil.formatSeconds(86_400_000));
        assertEquals("1天2小时", DateTimeUtil.formatSeconds(93_600_000));
    }

    @Test
    public void serverTimeStringsParse() {
        Calendar c = Calendar.getInstance();
        c.setTime(DateTimeUtil.convertStringToDate("2021-06-01 08:09:10"));
        assertEquals(2021, c.get(Calendar.YEAR));
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
    }
}
