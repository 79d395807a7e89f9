/*
 * Names four int status codes, 0 to 3, with one test per code. Each test is a plain equality
 * check, so a value such as 4 or -1 fails all four.
 */
package com.ellazo.doctor.data;

public class DataStatus {
    public static final int NORMAL = 0;
    public static final int RISK = 1;
    public static final int EXCEPTION = 2;
    public static final int REPEAT = 3;
    public static boolean isNormal(int status) {
        return status == NORMAL;
    }

    public static boolean isRisk(int status) {
        return status == RISK;
    }

    public static boolean isException(int status) {
        return status == EXCEPTION;
    }

    public static boolean isRepeat(int status) {
        return status == REPEAT;
    }
}
