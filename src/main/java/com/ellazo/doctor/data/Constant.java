/*
 * Holds string constants, each equal to its own field name except INTENT_PREGNANT. Both sides of
 * an exchange must use these fields, not retyped literals, for their keys to match.
 */
package com.ellazo.doctor.data;

public class Constant {
    //新建档案
    public static final String INTENT_ID = "INTENT_ID";
    public static final String INTENT_PREGNANT = "pregnant";

    //档案
    public static final String INTENT_RECORD = "INTENT_RECORD";

    //展示
    public static final String RECORD_VIEW_ID = "RECORD_VIEW_ID";
    public static final String RECORD_VIEW_SID = "RECORD_VIEW_SID";
    public static final String RECORD_VIEW_DATA = "RECORD_VIEW_DATA";

    //上传
    public static final String ACTION_UPLOAD_RESULT = "ACTION_UPLOAD_RESULT";


}
