package model;

import android.os.Bundle;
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
        Bundle b = new Bundle();
        // The message type of the tab: 1 提醒, 2 公告, 3 订货, 4 实名.
        b.putInt("type", position + 1);
        Fragment f = new Fragment1_messagecenter();
        f.setArguments(b);
        return f;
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
