/*
 * Holds the local data directory path on external storage and the .fhr file suffix.
 */
package com.ellazo.doctor.base;

import android.os.Environment;

public class BaseFile {

    public static String localFileDir = Environment.getExternalStorageDirectory() + "/" + "ggbtj" + "/data";

    public static String fhrFileSuffix = ".fhr";

}
