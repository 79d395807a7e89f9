// Stand-in for the com.dlc.lib common library (published nowhere): date formatting.
package com.dlc.lib.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private DateUtil() {
    }

    /** The date in the device's time zone as "yyyy-MM-dd HH:mm:ss", e.g. "2024-03-05 08:09:10". */
    public static String parseToss(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
