/*
 * Process-wide static holders for login values, profile data, cached time data and the current
 * device, plus helpers that persist the device name and address through SPUtils.
 */
package com.ellazo.doctor.base;

import com.dlc.lib.common.utils.SPUtils;
import com.ellazo.doctor.net.bean.response.MyInfoResponse;
import com.ellazo.doctor.utils.lkn.Listener;

import java.util.ArrayList;

public class BaseSingle {
    public static int uid = 0;
    public static String token = "";

    public static MyInfoResponse.DataDTO myInfoData;

    public static String tmpRecordFname = "";
    public static Listener.TimeData[] cacheFrDatas ;

    public static ArrayList<int[]> tdList = new ArrayList<>();

    // 临时保存的device
    public static String devName = "";
    public static String devMac = "";

    public static String wsDToken = "";

    // 保存连接设备的名称和地址到本地
    public static void setBle(String name, String mac){
        SPUtils.setStringData("devName", name);
        SPUtils.setStringData("devMac", mac);
    }

    // 读取本地保存的device
    public static String getDevName(){
        return SPUtils.getStringData("devName");
    }
    public static String getDevMac(){
        return SPUtils.getStringData("devMac");
    }
}
