package com.dalvivia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Display forms of epoch-millisecond times, in the device's time zone.
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long[] UNIT_MILLIS = {DAY, HOUR, MINUTE, SECOND};
    private static final String[] UNIT_NAMES = {"天", "小时", "分钟", "秒"};

    /**
     * "yyyy-MM-dd HH:mm:ss", e.g. 2018-05-02 14:30:00.
     */
    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The date alone, e.g. 2018年05月02日 (registration date).
     */
    public static String millis3String(long millis) {
        return millis2String(millis, "yyyy年MM月dd日");
    }

    /**
     * The time of day, e.g. 09:30 (when tomorrow's task opens).
     */
    public static String orderItemMillions2String(long millis) {
        return millis2String(millis, "HH:mm");
    }

    /**
     * Month, day and time, e.g. 05月02日 14:30 (the deadline of an order step).
     */
    public static String orderDetailTipsMillion2String(long millis) {
        return millis2String(millis, "MM月dd日 HH:mm");
    }

    /**
     * How long ago millis was, as a message list shows it: 刚刚 (under a minute), N分钟前,
     * N小时前 (under a day), 昨天 HH:mm (the calendar day before), else yyyy-MM-dd.
     */
    public static String format(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            return span / MINUTE + "分钟前";
        }
        if (span < DAY) {
            return span / HOUR + "小时前";
        }
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.setTimeInMillis(now);
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long yesterdayStart = startOfToday.getTimeInMillis() - DAY;
        if (millis >= yesterdayStart) {
            return "昨天 " + millis2String(millis, "HH:mm");
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * The time left from now to end in at most precision units out of 天, 小时, 分钟 and 秒,
     * counted from the largest unit that is not zero; zero units are left out. With precision 3,
     * 1 day 2 hours 5 minutes 9 seconds gives 1天2小时5分钟 and 2 days 5 minutes 9 seconds gives
     * 2天5分钟.
     * An end that has passed gives 0秒.
     */
    public static String getFitTimeSpan(Date end, Date now, int precision) {
        long span = end.getTime() - now.getTime();
        if (span < SECOND || precision <= 0) {
            return "0秒";
        }
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < UNIT_MILLIS.length && used < precision; i++) {
            long count = span / UNIT_MILLIS[i];
            span -= count * UNIT_MILLIS[i];
            if (count > 0) {
                sb.append(count).append(UNIT_NAMES[i]);
            }
            if (count > 0 || used > 0) {
                used++;
            }
        }
        return sb.toString();
    }
}
