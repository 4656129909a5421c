/*
 * Converts between the server's time text and display forms, works out the weekday for the
 * calendar and the time left of a consultation. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between calls or threads.
 */
package com.prilavan.doctor.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers over the server's time format "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * How long a patient consultation order stays open after it was created.
     */
    public static final long INQUIRY_DURATION = 24 * 60 * 60 * 1000L;

    public static String getCurrentTime(String pattern) {
        // Uses the device's default time zone and locale.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * Reformats a server time to the pattern; an empty time gives "" and a time in another form
     * is returned as it is.
     */
    public static String stringToString(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // parse reads from the start and ignores anything after the seconds, so text with a
            // trailing extra part still converts.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat(SERVER_PATTERN).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * The day of the week with Monday as 1 and Sunday as 7, the order of the calendar's header.
     */
    public static int getWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar counts Sunday as 1 through Saturday as 7. Subtracting one gives Monday 1
        // through Saturday 6 and Sunday 0, which is turned into 7.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    /**
     * Whether two times ("yyyy-MM-dd", optionally followed by the time of day) fall on the same
     * day.
     */
    public static boolean isToday(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The date-only pattern stops after the day and drops any time of day, so both sides
            // become midnight of their day before the compare.
            return format.parse(first).equals(format.parse(second));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The milliseconds left of a consultation order created at the given server time, 0 once it
     * has run out.
     */
    public static long inquiryTime(String createTime) {
        try {
            // Example: an order created 10 hours ago ends 24 hours after creation, so 14 hours, or
            // 50,400,000 ms, remain.
            long end = new SimpleDateFormat(SERVER_PATTERN).parse(createTime).getTime() + INQUIRY_DURATION;
            // Math.max keeps an overdue order at 0 instead of a negative count.
            return Math.max(0, end - System.currentTimeMillis());
        } catch (ParseException e) {
            return 0;
        }
    }
}
