/*
 * Models a per-date profit breakdown as a tree of plain beans. A list of date entries splits into
 * income, new merchants, new partners and total amounts, and each of those splits into an expand
 * side and a promotion side, with income also holding an activation part. The container levels do
 * not extend BaseBean and return their child objects or strings as stored, so a missing branch
 * reads as null. Only the leaf beans extend BaseBean, and their string getters turn empty values
 * into "" through returnInfo. Reading a leaf therefore means null-checking every container on the
 * path, as in getTotalAmount().getPromotionAmount().getTotal().
 */
package ui.model;

import java.util.List;

/**
 * Root holder with a single list; it does not extend BaseBean and adds no defaults of its own.
 */
public class ProfitDetailsBean {

    /**
     * One entry per date. The order is whatever the setter received, since nothing here sorts or
     * filters the list.
     */
    private List<DetailListBean> detailList;

    /**
     * Returns the stored list itself, or null if it was never set, so iterate only after a null
     * check.
     */
    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list are visible
     * through the getter.
     */
    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One day's slice of the breakdown; each of its four groups is a separate object that may be
     * absent.
     */
    public static class DetailListBean {
        /**
         * date : 2017年01月17日
         * income : {"actIncome":{"actIncome":"100"},"promotionIncome":{"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"},"expandIncome":{"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"}}
         * newMerchants : {"expandMerchants":{"total":"0","realName":"0","unRealName":"0"},"promotionMerchants":{"total":"0","realName":"0","unRealName":"0"}}
         * newPartners : {"expandPartners":{"total":"0","realName":"0","unRealName":"0"},"promotionPartners":{"total":"0","realName":"0","unRealName":"0"}}
         * totalAmount : {"expandAmount":{"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"},"promotionAmount":{"cloudPay":"100.00","epos":"11.00","pos":"21.00","total":"122.00","qrcode":"0"}}
         */

        private String date;
        /**
         * Income has three parts rather than two: activation, promotion and expand.
         */
        private IncomeBean income;
        private NewMerchantsBean newMerchants;
        private NewPartnersBean newPartners;
        private TotalAmountBean totalAmount;

        /**
         * The date comes back as the raw string, with no returnInfo default, so it can be null,
         * and it is not parsed here.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns null when the entry had no income object; check the result before calling
         * getActIncome or the other getters on it.
         */
        public IncomeBean getIncome() {
            return income;
        }

        public void setIncome(IncomeBean income) {
            this.income = income;
        }

        /**
         * Like the other group getters, this may return null rather than an empty bean.
         */
        public TotalAmountBean getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(TotalAmountBean totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Returns the merchant group as stored; nothing here creates an empty group on demand.
         */
        public NewMerchantsBean getNewMerchants() {
            return newMerchants;
        }

        public void setNewMerchants(NewMerchantsBean newMerchants) {
            this.newMerchants = newMerchants;
        }

        /**
         * Follows the same null rule as the other groups. The partner and merchant groups have
         * matching shapes but are distinct types.
         */
        public NewPartnersBean getNewPartners() {
            return newPartners;
        }

        public void setNewPartners(NewPartnersBean newPartners) {
            this.newPartners = newPartners;
        }

        /**
         * Groups partner values into an expand side and a promotion side, each held as its own
         * leaf bean.
         */
        public static class NewPartnersBean {
            /**
             * expandPartners : {"total":"0","realName":"0","unRealName":"0"}
             * promotionPartners : {"total":"0","realName":"0","unRealName":"0"}
             */

            private ExpandPartnersBean expandPartners;
            /**
             * Both sides start as null and stay null unless set, so either one can be missing on
             * its own.
             */
            private PromotionPartnersBean promotionPartners;

            /**
             * Returns the stored leaf or null; no default bean is built.
             */
            public PromotionPartnersBean getPromotionPartners() {
                return promotionPartners;
            }

            public void setPromotionPartners(PromotionPartnersBean promotionPartners) {
                this.promotionPartners = promotionPartners;
            }

            /**
             * Returns the expand leaf or null, the same way getPromotionPartners does.
             */
            public ExpandPartnersBean getExpandPartners() {
                return expandPartners;
            }

            public void setExpandPartners(ExpandPartnersBean expandPartners) {
                this.expandPartners = expandPartners;
            }

            /**
             * Leaf with three values kept as strings; each getter maps an empty value to ""
             * through returnInfo.
             */
            public static class ExpandPartnersBean extends BaseBean {
                /**
                 * total : 0
                 * realName : 0
                 * unRealName : 0
                 */

                private String total;
                /**
                 * Nothing links total to the other two values; all three are stored and returned
                 * independently.
                 */
                private String realName;
                private String unRealName;

                public String getRealName() {
                    return returnInfo(realName);
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                /**
                 * A missing total reads as "", not "0", so parse the result only after checking
                 * that it is non-empty.
                 */
                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getUnRealName() {
                    return returnInfo(unRealName);
                }

                public void setUnRealName(String unRealName) {
                    this.unRealName = unRealName;
                }
            }

            /**
             * Has the same three fields and behaviour as ExpandPartnersBean but is a separate
             * type, so a change to one is not picked up by the other.
             */
            public static class PromotionPartnersBean extends BaseBean {
                /**
                 * total : 0
                 * realName : 0
                 * unRealName : 0
                 */

                private String total;
                private String realName;
                private String unRealName;

                /**
                 * These getters behave as in ExpandPartnersBean: an empty value becomes "".
                 */
                public String getRealName() {
                    return returnInfo(realName);
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getUnRealName() {
                    return returnInfo(unRealName);
                }

                public void setUnRealName(String unRealName) {
                    this.unRealName = unRealName;
                }
            }
        }

        /**
         * Mirrors NewPartnersBean for merchants, with one expand leaf and one promotion leaf, each
         * returned as stored and possibly null.
         */
        public static class NewMerchantsBean {
            /**
             * expandMerchants : {"total":"0","realName":"0","unRealName":"0"}
             * promotionMerchants : {"total":"0","realName":"0","unRealName":"0"}
             */

            private ExpandMerchantsBean expandMerchants;
            private PromotionMerchantsBean promotionMerchants;

            public PromotionMerchantsBean getPromotionMerchants() {
                return promotionMerchants;
            }

            public void setPromotionMerchants(PromotionMerchantsBean promotionMerchants) {
                this.promotionMerchants = promotionMerchants;
            }

            public ExpandMerchantsBean getExpandMerchants() {
                return expandMerchants;
            }

            public void setExpandMerchants(ExpandMerchantsBean expandMerchants) {
                this.expandMerchants = expandMerchants;
            }

            /**
             * Leaf of merchant values. Its getters substitute "" for empty values, so an absent
             * value and a blank one look alike.
             */
            public static class ExpandMerchantsBean extends BaseBean {
                /**
                 * total : 0
                 * realName : 0
                 * unRealName : 0
                 */

                private String total;
                private String realName;
                private String unRealName;

                public String getRealName() {
                    return returnInfo(realName);
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                /**
                 * Returns the stored text, for example "0", unchanged; only an empty value is
                 * replaced.
                 */
                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getUnRealName() {
                    return returnInfo(unRealName);
                }

                public void setUnRealName(String unRealName) {
                    this.unRealName = unRealName;
                }
            }

            /**
             * Promotion-side twin of ExpandMerchantsBean, with identical fields but kept as its
             * own class.
             */
            public static class PromotionMerchantsBean extends BaseBean {
                /**
                 * total : 0
                 * realName : 0
                 * unRealName : 0
                 */

                private String total;
                private String realName;
                private String unRealName;

                public String getRealName() {
                    return returnInfo(realName);
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getUnRealName() {
                    return returnInfo(unRealName);
                }

                public void setUnRealName(String unRealName) {
                    this.unRealName = unRealName;
                }
            }
        }

        /**
         * Holds the amount totals for the day, split into an expand leaf and a promotion leaf that
         * each have the same five fields.
         */
        public static class TotalAmountBean {
            /**
             * expandAmount : {"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"}
             * promotionAmount : {"cloudPay":"100.00","epos":"11.00","pos":"21.00","total":"122.00","qrcode":"0"}
             */

            private ExpandAmountBean expandAmount;
            /**
             * Either side may be null independently of the other.
             */
            private PromotionAmountBean promotionAmount;

            public ExpandAmountBean getExpandAmount() {
                return expandAmount;
            }

            public void setExpandAmount(ExpandAmountBean expandAmount) {
                this.expandAmount = expandAmount;
            }

            public PromotionAmountBean getPromotionAmount() {
                return promotionAmount;
            }

            public void setPromotionAmount(PromotionAmountBean promotionAmount) {
                this.promotionAmount = promotionAmount;
            }

            /**
             * Leaf of five amounts kept as strings; each getter passes through returnInfo, so an
             * empty amount reads as "".
             */
            public static class PromotionAmountBean extends BaseBean {
                /**
                 * cloudPay : 100.00
                 * epos : 11.00
                 * pos : 21.00
                 * total : 122.00
                 * qrcode : 0
                 */

                private String cloudPay;
                private String epos;
                private String pos;
                /**
                 * Stored as its own value: the class never sums cloudPay, epos, pos and qrcode to
                 * produce it, so setting those parts leaves it unchanged.
                 */
                private String total;
                private String qrcode;

                public String getEpos() {
                    return returnInfo(epos);
                }

                public void setEpos(String epos) {
                    this.epos = epos;
                }

                /**
                 * Returns the stored total as given, or "" when it is empty.
                 */
                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getPos() {
                    return returnInfo(pos);
                }

                public void setPos(String pos) {
                    this.pos = pos;
                }

                public String getQrcode() {
                    return returnInfo(qrcode);
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public String getCloudPay() {
                    return returnInfo(cloudPay);
                }

                public void setCloudPay(String cloudPay) {
                    this.cloudPay = cloudPay;
                }
            }

            /**
             * Has the same five fields and getters as PromotionAmountBean, as a separate type for
             * the expand side.
             */
            public static class ExpandAmountBean extends BaseBean {
                /**
                 * cloudPay : 0
                 * epos : 0
                 * pos : 0
                 * total : 0
                 * qrcode : 0
                 */

                private String cloudPay;
                private String epos;
                private String pos;
                /**
                 * As on the promotion side, total here is independent of the other four fields.
                 */
                private String total;
                private String qrcode;

                public String getEpos() {
                    return returnInfo(epos);
                }

                public void setEpos(String epos) {
                    this.epos = epos;
                }

                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getPos() {
                    return returnInfo(pos);
                }

                public void setPos(String pos) {
                    this.pos = pos;
                }

                public String getQrcode() {
                    return returnInfo(qrcode);
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public String getCloudPay() {
                    return returnInfo(cloudPay);
                }

                public void setCloudPay(String cloudPay) {
                    this.cloudPay = cloudPay;
                }
            }
        }

        /**
         * Groups the day's income into activation, promotion and expand parts, each its own bean
         * that may be null.
         */
        public static class IncomeBean {
            /**
             * actIncome : {"actIncome":"100"}
             * promotionIncome : {"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"}
             * expandIncome : {"cloudPay":"0","epos":"0","pos":"0","total":"0","qrcode":"0"}
             */

            private ActIncomeBean actIncome;
            /**
             * Promotion and expand income reuse the five-field layout of the amount leaves, but as
             * distinct classes.
             */
            private PromotionIncomeBean promotionIncome;
            private ExpandIncomeBean expandIncome;

            /**
             * Returns the activation bean, not its value. After a null check, call getActIncome on
             * the result to get the string.
             */
            public ActIncomeBean getActIncome() {
                return actIncome;
            }

            public void setActIncome(ActIncomeBean actIncome) {
                this.actIncome = actIncome;
            }

            public PromotionIncomeBean getPromotionIncome() {
                return promotionIncome;
            }

            public void setPromotionIncome(PromotionIncomeBean promotionIncome) {
                this.promotionIncome = promotionIncome;
            }

            public ExpandIncomeBean getExpandIncome() {
                return expandIncome;
            }

            public void setExpandIncome(ExpandIncomeBean expandIncome) {
                this.expandIncome = expandIncome;
            }

            /**
             * Wraps a single string field that has the same name as its parent's field, so reading
             * the value takes two getActIncome calls.
             */
            public static class ActIncomeBean extends BaseBean {
                /**
                 * actIncome : 100
                 */

                private String actIncome;

                /**
                 * Maps an empty activation income to ""; otherwise the stored text is returned
                 * unchanged.
                 */
                public String getActIncome() {
                    return returnInfo(actIncome);
                }

                public void setActIncome(String actIncome) {
                    this.actIncome = actIncome;
                }
            }

            /**
             * Five-field income leaf; total is stored separately and is not computed from the
             * other four fields.
             */
            public static class PromotionIncomeBean extends BaseBean {
                /**
                 * cloudPay : 0
                 * epos : 0
                 * pos : 0
                 * total : 0
                 * qrcode : 0
                 */

                private String cloudPay;
                private String epos;
                private String pos;
                private String total;
                private String qrcode;

                public String getEpos() {
                    return returnInfo(epos);
                }

                public void setEpos(String epos) {
                    this.epos = epos;
                }

                /**
                 * Returns "" for an empty total, so a blank total and a missing one cannot be told
                 * apart here.
                 */
                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getPos() {
                    return returnInfo(pos);
                }

                public void setPos(String pos) {
                    this.pos = pos;
                }

                public String getQrcode() {
                    return returnInfo(qrcode);
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                public String getCloudPay() {
                    return returnInfo(cloudPay);
                }

                public void setCloudPay(String cloudPay) {
                    this.cloudPay = cloudPay;
                }
            }

            /**
             * Expand-side twin of PromotionIncomeBean: same fields and the same empty-to-""
             * getters, but a separate type.
             */
            public static class ExpandIncomeBean extends BaseBean {
                /**
                 * cloudPay : 0
                 * epos : 0
                 * pos : 0
                 * total : 0
                 * qrcode : 0
                 */

                private String cloudPay;
                private String epos;
                private String pos;
                /**
                 * As elsewhere, total is kept as given rather than derived from the other fields.
                 */
                private String total;
                private String qrcode;

                public String getEpos() {
                    return returnInfo(epos);
                }

                public void setEpos(String epos) {
                    this.epos = epos;
                }

                public String getTotal() {
                    return returnInfo(total);
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getPos() {
                    return returnInfo(pos);
                }

                public void setPos(String pos) {
                    this.pos = pos;
                }

                public String getQrcode() {
                    return returnInfo(qrcode);
                }

                public void setQrcode(String qrcode) {
                    this.qrcode = qrcode;
                }

                /**
                 * All five getters here go through returnInfo, while the setters store values as
                 * received.
                 */
                public String getCloudPay() {
                    return returnInfo(cloudPay);
                }

                public void setCloudPay(String cloudPay) {
                    this.cloudPay = cloudPay;
                }
            }
        }
    }
}
