package model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_ordercenter;
import net.fenberix.tobuycompany.Fragment4_ordercenter;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class MyOrderFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{"未支付", "待发货", "待收货", "已收货"};

    public MyOrderFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Fragment1_ordercenter();
            case 1:
                return new Fragment1_ordercenter();
            case 2:
                return new Fragment4_ordercenter();
            default:
                return new Fragment4_ordercenter();
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
