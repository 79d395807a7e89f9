/*
 * Stores and reloads time-series samples as JSON, using the shared list BaseSingle.tdList as the
 * working record. Each Listener.TimeData sample is flattened into a seven-int array in a fixed
 * field order and appended to that list. The whole list is then written to a new file in
 * BaseFile.localFileDir, whose name is kept in BaseSingle.tmpRecordFname. Reading goes the other
 * way: a file or JSON string replaces BaseSingle.tdList, and parseToList rebuilds TimeData objects
 * from the same index order. Appending after a read therefore extends the loaded record.
 */
package com.ellazo.doctor.record;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dlc.lib.common.utils.FileUtils;
import com.ellazo.doctor.base.BaseFile;
import com.ellazo.doctor.base.BaseSingle;
import com.ellazo.doctor.utils.lkn.Listener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;

public class RecordSave {
    private final static String TAG =RecordSave.class.getName();

    public static  Listener.TimeData[] parseToList(ArrayList<int[]> jsons)
    {
        // The output length equals the list size, so an empty list yields an empty array.
        Listener.TimeData[] tmp=new Listener.TimeData[jsons.size()];
        for (int i = 0; i < jsons.size(); i++) {
            // Serialising and reparsing turns any element, whether an int array or an array
            // produced by an earlier JSON parse, into a JSONArray, so the index reads below work
            // the same for both.
            JSONArray items=  JSON.parseArray(JSON.toJSONString(jsons.get(i)));
             Listener.TimeData ttd =new Listener.TimeData();
            // The index order must match the arrays built in convertToJson and convertToSave; for
            // example [0,1,2,140,0,0,30] gives heartRate 140 and tocoWave 30.
            ttd.afmWave=items.getIntValue(0);
            ttd.beatBd=items.getIntValue(1);;
            ttd.beatZd=items.getIntValue(2);;
            ttd.heartRate=items.getIntValue(3);;
            ttd.status1=items.getIntValue(4);;
            ttd.status2=items.getIntValue(5);;
            ttd.tocoWave=items.getIntValue(6);;
            tmp[i]=ttd;
        }
        return tmp;
    }
    public static  String convertToJson(LinkedList<Listener.TimeData> tdlist)
    {
        for(Listener.TimeData td :tdlist)
        {
            int[] tmp=new int[]{td.afmWave,td.beatBd,td.beatZd,td.heartRate,td.status1,td.status2,td.tocoWave};
            // Appends to the shared list without clearing it, so each call writes a file holding
            // every sample gathered so far, not only those in tdlist.
            BaseSingle.tdList.add(tmp);
        }
        byte[] tgfile= JSONObject.toJSONBytes(BaseSingle.tdList);
        BaseSingle.tmpRecordFname=save(tgfile);
        // Returns the JSON of the same list that was written, even when save failed and
        // tmpRecordFname became null.
        return JSONObject.toJSONString(BaseSingle.tdList);
    }
    /**
     * Does the same as convertToJson but does not build the return string.
     */
    public static  void convertToSave(LinkedList<Listener.TimeData> tdlist)
    {
        for(Listener.TimeData td :tdlist)
        {
            int[] tmp=new int[]{td.afmWave,td.beatBd,td.beatZd,td.heartRate,td.status1,td.status2,td.tocoWave};
            BaseSingle.tdList.add(tmp);
        }
        byte[] tgfile= JSONObject.toJSONBytes(BaseSingle.tdList);
        BaseSingle.tmpRecordFname=save(tgfile);
    }
    public static String save(byte [] ioStream) {
        if(ioStream==null)return null;
        String ns = null;
        // The name is "ggb_" plus the current epoch milliseconds plus the suffix, so two saves in
        // the same millisecond get the same name.
        String name = "ggb_" + System.currentTimeMillis() + BaseFile.fhrFileSuffix;
        String path=BaseFile.localFileDir + "/" +name;
        FileUtils.makeDir(BaseFile.localFileDir);
        // Only the bare file name is returned, and only when the write reports success; readData
        // expects this same name relative to localFileDir.
        if(FileUtils.inputStreamToFile(new ByteArrayInputStream(ioStream), path))
        {
            ns=name;
        }
        return ns;
    }

    public static Listener.TimeData[] readData(String fileName)
    {
        byte[] data = readFile(BaseFile.localFileDir + "/" +fileName);
        if (data == null) return null;
        // Replaces the shared list with the file contents; a missing or unreadable file returns
        // null first and leaves the list untouched.
        BaseSingle.tdList = JSONObject.parseObject( data,ArrayList.class);
        return parseToList(BaseSingle.tdList);
    }

    public static Listener.TimeData[] readJsonData(String json)
    {
        BaseSingle.tdList = JSONObject.parseObject(json,ArrayList.class);
        return parseToList(BaseSingle.tdList);
    }

    public static byte[] readFileToByteArray(String path)
    {
        File file=new File(path);
        if(!file.exists())
        {
            Log.e(TAG,"File doesn't exist!");
            return null;
        }
        try (FileInputStream fi = new FileInputStream(file)) {
            FileChannel fc = fi.getChannel();
            // An empty file is treated like a missing one and yields null.
            if(fc.size() == 0){
                Log.d(TAG,"The FileInputStream has no content!");
                return null;
            }
            // The buffer is sized from available() and filled with a single read call.
            byte[] buffer = new byte[fi.available()];
            fi.read(buffer);
            return buffer;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] readFile(String path)
    {
        File file=new File(path);
        if(!file.exists())
        {
            Log.e(TAG,"File doesn't exist!");
            return null;
        }
        return  readFile(file);
    }
    private static byte[] readFile(File file) {
        // Directories and other non-regular paths fall through to null, as do read errors.
        if (file.isFile()) {
            try (FileInputStream input = new FileInputStream(file)) {
                // Reads in 1024-byte chunks until read returns -1, so a file of any size is
                // collected whole.
                byte[] bytes = new byte[1024];
                int length;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                while ((length = input.read(bytes)) != -1) {
                    output.write(bytes, 0, length);
                }
                return output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("文件不存在！");
        }
        return null;
    }

}
