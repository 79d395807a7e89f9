/*
 * Holds one page of readings: the total count reported by the response and the rows of this page.
 * Each row keeps the raw reading as JSON text, together with its type code and creation time. It
 * also has four typed slots, one per reading kind, which start null and are filled only through
 * their setters. Nothing in this class parses content or picks the slot.
 */
package com.ellazo.doctor.net.bean.response;

import com.ellazo.doctor.net.bean.TWComParse;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.XueyaComParse;
import com.ellazo.doctor.net.bean.XueyangComParse;

import java.util.List;

/**
 * One page of a woman's readings of one health type.
 */
public class WmHealthResponse {
    /**
     * A plain int, so an absent total reads as 0 rather than null.
     */
    private int total;
    /**
     * Null, not empty, when the response omits the list.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One reading: healthType 1 sugar, 2 pressure, 3 oxygen, 4 temperature, with the reading as a
     * JSON string in content. ReplyPutViewModel parses content into the slot of its type; the
     * other slots stay null.
     */
    public static class ListBean {
        /**
         * Plain int: a row without a type reads as 0, which matches none of the four codes listed
         * above.
         */
        private int healthType;
        private String content;
        private String createTime;

        /**
         * These slots are independent of content: setting one does not update content or
         * healthType, and changing content does not clear them.
         */
        private XueTangComParse mXueTangData;
        private XueyaComParse.ReadInfo mXueyaData;
        private XueyangComParse.ReadInfo mXueyangData;
        private TWComParse.ReadInfo mTWData;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        //血糖
        public XueTangComParse getXueTangData() {
            return mXueTangData;
        }

        public void setXueTangData(XueTangComParse xueTangData) {
            this.mXueTangData = xueTangData;
        }

        //血压
        public XueyaComParse.ReadInfo getXueyaData() {
            return mXueyaData;
        }

        public void setXueyaData(XueyaComParse.ReadInfo xueyaData) {
            this.mXueyaData = xueyaData;
        }

        //血氧
        public XueyangComParse.ReadInfo getXueyangData() {
            return mXueyangData;
        }

        public void setXueyangData(XueyangComParse.ReadInfo xueyangData) {
            this.mXueyangData = xueyangData;
        }

        //体温
        public TWComParse.ReadInfo getTWData() {
            return mTWData;
        }

        public void setTWData(TWComParse.ReadInfo twData) {
            this.mTWData = twData;
        }
    }
}
