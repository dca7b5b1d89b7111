/*
 * Holds a continued count and a list of Long date values, both read-only.
 */
package ui.model;

import java.util.List;

// 签到信息：连续签到天数与本月已签到日期（毫秒时间戳）
public class SignBean {
    private int continued;
    private List<Long> dateList;

    public int getContinued() {
        return continued;
    }

    public List<Long> getDateList() {
        return dateList;
    }
}
