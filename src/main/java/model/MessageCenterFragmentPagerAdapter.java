package model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_messagecenter;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class MessageCenterFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{"提醒", "公告", "订货", "实名"};

    public MessageCenterFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Fragment1_messagecenter();
            case 1:
                return new Fragment1_messagecenter();
            case 2:
                return new Fragment1_messagecenter();
            default:
                return new Fragment1_messagecenter();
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
