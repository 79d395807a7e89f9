/*
 * Carries the index data from the server: a greeting name, a description, a monitoring flag and a
 * list of function entries. Each entry has reply counts and an access flag, and every value is
 * stored as received.
 */
package com.ellazo.doctor.net.bean.response;

import java.util.List;

public class IndexDataResponse {

    private String helloName;
    private String projectDescription;
    private boolean isMonitor;
    private List<FuncTypeListBean> funcTypeList;

    public String getHelloName() {
        return helloName;
    }

    public void setHelloName(String helloName) {
        this.helloName = helloName;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public List<FuncTypeListBean> getFuncTypeList() {
        return funcTypeList;
    }

    public void setFuncTypeList(List<FuncTypeListBean> funcTypeList) {
        this.funcTypeList = funcTypeList;
    }

    /**
     * Named getIsMonitor rather than isMonitor, so under JavaBeans naming the property is
     * isMonitor, matching the field; an isMonitor() getter would name it monitor instead.
     */
    public boolean getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }

    /**
     * One function entry. funcType and funcTypeName are stored separately, and replyCount and
     * noReplyCount are neither summed nor checked here.
     */
    public static class FuncTypeListBean {

        private int funcType;
        private String funcTypeName;
        private int replyCount;
        private int noReplyCount;
        private boolean isPurview;

        public int getFuncType() {
            return funcType;
        }

        public void setFuncType(int funcType) {
            this.funcType = funcType;
        }

        public String getFuncTypeName() {
            return funcTypeName;
        }

        public void setFuncTypeName(String funcTypeName) {
            this.funcTypeName = funcTypeName;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getNoReplyCount() {
            return noReplyCount;
        }

        public void setNoReplyCount(int noReplyCount) {
            this.noReplyCount = noReplyCount;
        }

        /**
         * Uses the same getIs naming as getIsMonitor, which keeps the property name isPurview.
         */
        public boolean getIsPurview() {
            return isPurview;
        }

        public void setIsPurview(boolean isPurview) {
            this.isPurview = isPurview;
        }
    }
}
