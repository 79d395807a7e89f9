/*
 * Models one page of health records as paging counts plus a list of ListBean entries. Each entry
 * pairs the record's own fields with slots for decoded readings, typed as the parser classes'
 * results. The slots start null and are filled only through their setters, so one object can carry
 * a record and its parsed values. HealthTypeBean pairs a type code with text content and has no
 * link to those slots.
 */
package com.ellazo.doctor.net.bean.response;

import com.ellazo.doctor.net.bean.TWComParse;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.XueyaComParse;
import com.ellazo.doctor.net.bean.XueyangComParse;

import java.util.List;

public class HealthPageResponse {

    /**
     * The paging fields are stored as received; nothing here checks that list holds the number of
     * items they imply.
     */
    private int pageNum;
    private int total;
    private int current;
    /**
     * Left null until setList is called, so readers should not assume an empty list.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record. Its plain fields are stored as given, while each reading field below stays null
     * until its matching setter is called.
     */
    public static class ListBean {

        private int dataStatus;
        private String consultingName;
        private String id;
        private String userId;
        private String hdId;
        private String content;
        private String createTime;
        private String replydocId;
        private String replyTime;
        private String reply;
        private String replydocName;
        private String healthDataDocName;
        /**
         * healthDataStatus and healthDataStatusName are separate fields; setting the code does not
         * update the name.
         */
        private int healthDataStatus;
        private String healthDataStatusName;
        private String regYunZhou;
        private String nowYunZhou;
        private String serialNo;
        private String womenName;
        private String dueDate;
        /**
         * yunci and chanci are stored exactly as received, with no range or consistency check.
         */
        private int yunci;
        private int chanci;
        private int doStatus;
        private int hstatus;

        //血氧
        private XueyangComParse.ReadInfo mXueyangData;
        public XueyangComParse.ReadInfo getXueyangData() {
            return mXueyangData;
        }

        public void setXueyangData(XueyangComParse.ReadInfo readInfo) {
            this.mXueyangData = readInfo;
        }

        //血压
        private XueyaComParse.ReadInfo mXueyaData;
        public XueyaComParse.ReadInfo getXueyaData() {
            return mXueyaData;
        }

        public void setXueyaData(XueyaComParse.ReadInfo readInfo) {
            this.mXueyaData = readInfo;
        }


        //黄疸
        private JaundiceDataBean mJaundiceData;
        public JaundiceDataBean getJaundiceData() {
            return mJaundiceData;
        }

        public void setJaundiceData(JaundiceDataBean readInfo) {
            this.mJaundiceData = readInfo;
        }

        /**
         * Holds the nested ReadInfo of TWComParse exactly as set; nothing in this class reads or
         * checks it.
         */
        private TWComParse.ReadInfo mTWData;
        public TWComParse.ReadInfo getTWData() {
            return mTWData;
        }

        public void setTWData(TWComParse.ReadInfo readInfo) {
            this.mTWData = readInfo;
        }

        //血糖
        private XueTangComParse mXueTangData;
        public XueTangComParse getXueTangData() {
            return mXueTangData;
        }

        public void setXueTangData(XueTangComParse readInfo) {
            this.mXueTangData = readInfo;
        }

        /**
         * Kept apart from mXueTangData; setting one does not touch the other, so a record can hold
         * a single value, a list, or both.
         */
        private List<XueTangComParse> xueTangList;
        public List<XueTangComParse> getXueTangList() {
            return xueTangList;
        }

        public void setXueTangList(List<XueTangComParse> xueTangList) {
            this.xueTangList = xueTangList;
        }

        /**
         * age is stored as given; nothing here derives it from dueDate or any other field.
         */
        private int age;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getConsultingName() {
            return consultingName;
        }

        public void setConsultingName(String consultingName) {
            this.consultingName = consultingName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHdId() {
            return hdId;
        }

        public void setHdId(String hdId) {
            this.hdId = hdId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReplydocId() {
            return replydocId;
        }

        public void setReplydocId(String replydocId) {
            this.replydocId = replydocId;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getReplydocName() {
            return replydocName;
        }

        public void setReplydocName(String replydocName) {
            this.replydocName = replydocName;
        }

        public String getHealthDataDocName() {
            return healthDataDocName;
        }

        public void setHealthDataDocName(String healthDataDocName) {
            this.healthDataDocName = healthDataDocName;
        }

        public int getHealthDataStatus() {
            return healthDataStatus;
        }

        public void setHealthDataStatus(int healthDataStatus) {
            this.healthDataStatus = healthDataStatus;
        }

        public String getHealthDataStatusName() {
            return healthDataStatusName;
        }

        public void setHealthDataStatusName(String healthDataStatusName) {
            this.healthDataStatusName = healthDataStatusName;
        }

        public String getRegYunZhou() {
            return regYunZhou;
        }

        public void setRegYunZhou(String regYunZhou) {
            this.regYunZhou = regYunZhou;
        }

        public String getNowYunZhou() {
            return nowYunZhou;
        }

        public void setNowYunZhou(String nowYunZhou) {
            this.nowYunZhou = nowYunZhou;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getWomenName() {
            return womenName;
        }

        public void setWomenName(String womenName) {
            this.womenName = womenName;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public int getYunci() {
            return yunci;
        }

        public void setYunci(int yunci) {
            this.yunci = yunci;
        }

        public int getChanci() {
            return chanci;
        }

        public void setChanci(int chanci) {
            this.chanci = chanci;
        }

        public int getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(int doStatus) {
            this.doStatus = doStatus;
        }

        public int getHstatus() {
            return hstatus;
        }

        public void setHstatus(int hstatus) {
            this.hstatus = hstatus;
        }
    }

    /**
     * One entry of a record's content, which is a JSON array of these: healthType 1 sugar,
     * 2 pressure, 3 oxygen, 4 temperature, and content the reading itself as a JSON string.
     */
    public static class HealthTypeBean {
        /**
         * Nothing here checks the code, so values outside those documented are stored and returned
         * unchanged.
         */
        private int healthType;
        /**
         * Kept as raw text that this class never parses, so decoding it according to healthType is
         * left to the reader.
         */
        private String content;

        public int getHealthType() {
            return healthType;
        }

        public void setHealthType(int healthType) {
            this.healthType = healthType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
