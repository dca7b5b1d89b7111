/*
 * Holds withdrawal tips as amount and time texts for three balance kinds, plus a back comment and
 * a get-money-back enable value. Each getter passes its field through BaseBean's returnInfo, so
 * callers get that method's result, not the stored value.
 */
package ui.model;

// 提现说明：各类余额的提现额度与到账时间提示
public class WithDrawInfo extends BaseBean {
    private String tip_devided_amount;
    private String tip_devided_time;
    private String tip_recommend_amount;
    private String tip_recommend_time;
    private String tip_back_amount;
    private String tip_back_time;
    private String tip_back_comment;
    /**
     * Text rather than a boolean, so checks on it compare strings.
     */
    private String tip_get_money_back_enable;

    public String getTip_devided_amount() {
        return returnInfo(tip_devided_amount);
    }

    public String getTip_devided_time() {
        return returnInfo(tip_devided_time);
    }

    public String getTip_recommend_amount() {
        return returnInfo(tip_recommend_amount);
    }

    public String getTip_recommend_time() {
        return returnInfo(tip_recommend_time);
    }

    public String getTip_back_amount() {
        return returnInfo(tip_back_amount);
    }

    public String getTip_back_time() {
        return returnInfo(tip_back_time);
    }

    public String getTip_back_comment() {
        return returnInfo(tip_back_comment);
    }

    public String getTip_get_money_back_enable() {
        return returnInfo(tip_get_money_back_enable);
    }
}
