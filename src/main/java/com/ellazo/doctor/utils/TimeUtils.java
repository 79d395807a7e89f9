package com.ellazo.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends and filters them: "yyyy-MM-dd HH:mm:ss" in local time.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * Re-formats a "yyyy-MM-dd HH:mm:ss" time with another pattern, e.g.
     * ("2023-05-06 07:08:09", "HH:mm:ss") gives "07:08:09".
     *
     * @throws ParseException when time is not in the default pattern
     */
    public static String convertFormat(String time, String pattern) throws ParseException {
        Date date = parse(time);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time, for comparing two times;
     * 0 when the text is not in that pattern.
     */
    public static long convertLong(String time) {
        try {
            return parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Date parse(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
        format.setLenient(false);
        return format.parse(time);
    }
}
