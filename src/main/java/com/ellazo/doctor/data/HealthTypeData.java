package com.ellazo.doctor.data;

/**
 * 检测数据时的类型选择
 */
public class HealthTypeData {
    //血糖
    public static final int TYPE_BLOOD_SUGAR = 1;
    //血压
    public static final int TYPE_BLOOD_PRESSURE = 2;
    //血氧
    public static final int TYPE_BLOOD_OXYGEN = 3;
    //温度
    public static final int TYPE_HEAT = 4;
    //黄疸
    public static final int TYPE_JAUNDICE = 5;

}
