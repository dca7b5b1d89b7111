package ui.model;

import Bean.AchievementBean;

import java.util.Comparator;

import util.LogUtils;

/**
 * Orders achievement items by their time strings, largest first.
 */
public class SortAchievementClass implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        int flag = 0;
        try {
            AchievementBean.DataBean.ItemsBean dat1 = (AchievementBean.DataBean.ItemsBean) o1;
            AchievementBean.DataBean.ItemsBean dat2 = (AchievementBean.DataBean.ItemsBean) o2;
            // Case-insensitive text comparison: for example, "2017-02" against "2017-01" gives cmp
            // > 0 and flag -1, so the first item sorts ahead.
            int cmp = dat1.getTime().compareToIgnoreCase(dat2.getTime());
            if (cmp > 0) {//返回 1升序，降序 -1
                flag = -1;
            } else if (cmp < 0) {
                flag = 1;
            }
            LogUtils.d("-----------" + flag);
        } catch (Exception e) {
        }
        // Any exception, such as a non-item argument, leaves flag at 0, so the pair counts as
        // equal.
        return flag;
    }

}
