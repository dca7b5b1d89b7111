package ui.model;

import Bean.FindAddressBean;

import java.util.Comparator;

import util.LogUtils;

/**
 * Orders address items by gmtCreate, larger value first.
 */
public class SortClass implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        int flag = 0;
        try {
            FindAddressBean.DataBean.ItemsBean dat1 = (FindAddressBean.DataBean.ItemsBean) o1;
            FindAddressBean.DataBean.ItemsBean dat2 = (FindAddressBean.DataBean.ItemsBean) o2;
            // For example, 200 against 100 gives -1, placing the 200 item before the 100 item;
            // equal values keep flag at 0.
            if (dat1.getGmtCreate() > dat2.getGmtCreate()) {//返回 1升序，降序 -1
                flag = -1;
            } else if (dat1.getGmtCreate() < dat2.getGmtCreate()) {
                flag = 1;
            }
            LogUtils.d("-----------" + flag);
        } catch (Exception e) {
        }
        // The result is also 0 when a cast or call throws, so mismatched arguments compare as
        // equal.
        return flag;
    }

}
