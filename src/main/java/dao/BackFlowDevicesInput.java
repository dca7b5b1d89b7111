/*
 * Holds a customer id and a list of SnInfoBean groups; both lists start empty rather than null and
 * have no setter, so they can only be filled in place through their getters.
 */
package dao;

import java.util.ArrayList;
import java.util.List;

/**
 * 回拨机具的请求体：按来源（targetId）分组的机具序列号。
 */
public class BackFlowDevicesInput {
    private String customerId;
    private List<SnInfoBean> snInfo = new ArrayList<>();

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public List<SnInfoBean> getSnInfo() {
        return snInfo;
    }

    public static class SnInfoBean {
        private int targetId;
        /**
         * Starts empty, so getSnList never returns null and serial numbers can be added to it
         * directly.
         */
        private List<String> snList = new ArrayList<>();

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public List<String> getSnList() {
            return snList;
        }
    }
}
