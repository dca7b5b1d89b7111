/*
 * Nests the tracking result as JuheBean.ResultBean.ListBean; the outer classes declare no fields,
 * so each ListBean carries one step's time text and remark.
 */
package dao;

/**
 * 聚合数据快递查询的结果：result.list 为物流轨迹。
 */
public class JuheBean {

    public static class ResultBean {

        public static class ListBean {
            /**
             * Held as text; nothing here parses it as a date.
             */
            private String datetime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
