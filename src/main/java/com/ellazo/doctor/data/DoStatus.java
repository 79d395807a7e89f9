/*
 * Two int codes: DOING is 0 and DONE is 1.
 */
package com.ellazo.doctor.data;

public class DoStatus {
    public static final int DOING = 0;
    public static final int DONE = 1;
}
