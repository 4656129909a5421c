/*
 * Date helpers. They parse "yyyy-MM-dd HH:mm:ss" strings into a Date or epoch milliseconds, turn a
 * millisecond duration into a clock or day/hour string, and render a Date as the time for today,
 * 昨天 for yesterday, or year-month-day otherwise. Parse failures are printed and swallowed,
 * yielding null or 0. The unit constants are fixed approximations rather than calendar-aware
 * lengths.
 */
package com.prilavan.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    public static final long minute = 60 * 1000;//1分钟
    public static final long hour = 60 * minute;//1小时
    public static final long day = 24 * hour;//1天
    /**
     * A month is fixed at 31 days, so a year is 372 days rather than a calendar year.
     */
    public static final long month = 31 * day;//月
    public static final long year = 12 * month;//年

    public static Date convertStringToDate(String dateTime){
        //传入字符串，转换成时间（Date类型）
        Date date = null;
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers; the class is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A string that does not match the pattern leaves date as null.
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Long convertStringToLong(String dateTime){
        //传入字符串，转换成时间
        Long millisecond = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // On a mismatch the result stays 0L.
            millisecond = simpleDateFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    public static String formatSeconds(long second) {
        String shh = null;
        // The input is in milliseconds and is truncated to whole seconds. For example, 65500
        // becomes 65 seconds, which is rendered as 00:01:05.
        second = second / 1000;
        shh = "00:00:" + (second < 10 ? "0" + second : second + "");
        if (second >= 60) {
            //时间>分钟
            String sss = second % 60 < 10 ? "0" + second % 60 : second % 60 + "";
            String smm = (second / 60) < 10 ? "00:0" + (second / 60) : "00:" + (second / 60);
            shh = smm + ":" + sss;
            // Past an hour the format becomes hh:mm:ss. For example, 3725000 ms is 3725 s, or 62
            // minutes, giving 01:02:05.
            if (second / 60 >= 60) {
                //时间>小时
                String smmm = (second / 60) % 60 < 10 ? "0" + (second / 60) % 60 : (second / 60) % 60 + "";
                String shhh = (second / 60) / 60 < 10 ? "0" + (second / 60) / 60 : (second / 60) / 60 + "";
                shh = shhh + ":" + smmm + ":" + sss;
                // When the hour count is a multiple of 24, only days are shown, so 86400 s gives
                // 1天 and the minutes and seconds are dropped. Above 24 hours otherwise, 90000 s
                // (25 hours) gives 1天1小时.
                if ((second / 60) / 60 % 24 == 0) {
                    shh = (((second / 60) / 60) / 24) + "天";
                } else if ((second / 60) / 60 > 24) {
                    shh = (((second / 60) / 60) / 24) + "天" + ((second / 60) / 60 % 24) + "小时";
                }
            }
        }
        return shh;
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        Calendar todayCalendar = Calendar.getInstance();
        int todayDay = todayCalendar.get(Calendar.DAY_OF_YEAR);
        int todayYear = todayCalendar.get(Calendar.YEAR);

        final Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        int nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int nowMinute = nowCalendar.get(Calendar.MINUTE);
        // The hour is not zero-padded while the minute is, so the result reads 9:05 rather than
        // 09:05.
        String tmpTimeStr = nowCalendar.get(Calendar.HOUR_OF_DAY) + ":";
        if (nowMinute < 10) {
            tmpTimeStr = tmpTimeStr + "0" + nowMinute;
        } else {
            tmpTimeStr = tmpTimeStr + nowMinute;
        }

        int nowWeekDay = nowCalendar.get(Calendar.DAY_OF_WEEK);

        // 判断时间
        if (todayDay == nowDay && todayYear == nowYear) {
            return tmpTimeStr;
        }
        // Yesterday is detected by comparing day-of-year within the same year, so 31 December
        // viewed on 1 January falls through to the full date.
        if ((todayDay - nowDay) == 1 && todayYear == nowYear) {
            return "昨天";
        }
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not padded, so March 7
        // appears as 3-7.
        return nowYear + "-" + (nowCalendar.get(Calendar.MONTH) + 1) + "-" + nowCalendar.get(Calendar.DAY_OF_MONTH);
    }
}
