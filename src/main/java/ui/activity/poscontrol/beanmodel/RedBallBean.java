/*
 * Lists red-packet tickets; each record has an int id, ticket number, name, amount, comment and
 * long creation and expiry values, all read-only.
 */
package ui.activity.poscontrol.beanmodel;

import java.util.List;

/**
 * 类说明: 红包列表
 */
public class RedBallBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int id;
        private String ticketNo;
        private String name;
        /**
         * Text rather than a number, so sums or comparisons need parsing.
         */
        private String amount;
        private String comment;
        private long createTime;
        /**
         * Like createTime, a long that stays 0 if never filled.
         */
        private long expireTime;

        public int getId() {
            return id;
        }

        public String getTicketNo() {
            return ticketNo;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getComment() {
            return comment;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
