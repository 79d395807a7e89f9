/*
 * Five int codes numbered 0 to 4, with no checks or methods attached.
 */
package com.ellazo.doctor.data;

public class HealthStatusData {

    public static final int NORMAL = 0;
    public static final int LOW = 1;
    public static final int HIGH = 2;
    public static final int ASK = 3;
    public static final int REPLY = 4;
}
