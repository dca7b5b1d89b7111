/*
 * Models records grouped by month: each ItemsBean carries a mon label, an allmoney total and a
 * list of DataBean entries. The same item shape can arrive either as top-level items or, together
 * with msg, under data.items, and DataBeanX reuses the item type by subclassing it. Every String
 * getter passes its value through the inherited BaseBean returnInfo.
 */
package Bean;

import java.util.List;

import ui.model.BaseBean;

public class PresentRecordBean {
    /**
     * {
     "items": [
     {
     "mon": "",     //月份
     "allmoney": "",    //全部总额
     "data": [    //列表
     {
     "type": "",     //提现状态
     "date": "",     //申请时间
     "status": "",    //处理状态
     "detail": "",     //执行结果
     "money": "",     //收入金额
     "carname": ""    //银行账户名称
     "carnum": ""   //银行账户号
     }
     ]
     }
     ]
     }
     */

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends BaseBean{
        private String allmoney;
        private String mon;
        /**
         * getData returns this list raw, without returnInfo, and it stays null until set.
         */
        private List<DataBean> data;

        public String getMon() {
            return returnInfo(mon);
        }

        public void setMon(String mon) {
            this.mon = mon;
        }

        public String getAllmoney() {
            return returnInfo(allmoney);
        }

        public void setAllmoney(String allmoney) {
            this.allmoney = allmoney;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Each entry's fields are all Strings, including money, so totals must be parsed before
         * any arithmetic.
         */
        public static class DataBean extends BaseBean{
            private String type;
            private String date;
            private String status;
            private String detail;
            private String money;
            private String carname;
            private String carnum;

            public String getType() {
                return returnInfo(type);
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCarname() {
                return returnInfo(carname);
            }

            public void setCarname(String carname) {
                this.carname = carname;
            }

            public String getCarnum() {
                return returnInfo(carnum);
            }

            public void setCarnum(String carnum) {
                this.carnum = carnum;
            }

            public String getDate() {
                return returnInfo(date);
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getMoney() {
                return returnInfo(money);
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return returnInfo(status);
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getDetail() {
                return returnInfo(detail);
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }

    // Envelope of the older record call (msg plus data.items).
    private String msg;
    /**
     * msg and data have getters but no setters, unlike items.
     */
    private DataBeanX data;

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Inside DataBeanX the name ItemsBean resolves to this empty subclass, so getItems returns
         * DataBeanX.ItemsBean objects. Each of them is also a PresentRecordBean.ItemsBean, so code
         * written for the top-level list can handle them unchanged.
         */
        public static class ItemsBean extends PresentRecordBean.ItemsBean {
        }
    }
}
