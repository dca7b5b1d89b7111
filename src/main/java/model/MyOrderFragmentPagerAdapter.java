/*
 * Builds the four order tabs. The first page is a Fragment1_ordercenter and the other three are
 * Fragment4_ordercenter. Each gets its flag and isPay strings through page, which stores them as
 * fragment arguments.
 */
package model;

import android.os.Bundle;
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
        // Position maps to (flag, isPay) as follows: 0 gives ("1","1"), 1 gives ("1","2"), 2 gives
        // ("2","2"), and 3 or anything above gives ("3","2"). With four titles, the default only
        // ever sees 3.
        switch (position) {
            case 0:
                return page(new Fragment1_ordercenter(), "1", "1");
            case 1:
                return page(new Fragment4_ordercenter(), "1", "2");
            case 2:
                return page(new Fragment4_ordercenter(), "2", "2");
            default:
                return page(new Fragment4_ordercenter(), "3", "2");
        }
    }

    /** The page's order query: flag ("1" not shipped, "2" shipped, "3" received) and isPay ("1" unpaid, "2" paid). */
    private static Fragment page(Fragment f, String flag, String isPay) {
        Bundle b = new Bundle();
        b.putString("flag", flag);
        b.putString("isPay", isPay);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getCount() {
        // The tab count comes from mTitles, so a fifth title would get the default case's
        // arguments.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
