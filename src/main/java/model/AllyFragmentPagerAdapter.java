/*
 * Two-page tab adapter: page 0 builds Fragment1_ally and any other position builds Fragment2_ally,
 * while the page count and tab titles both come from mTitles.
 */
package model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_ally;
import net.fenberix.tobuycompany.Fragment2_ally;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class AllyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, so a title added here without a new case in getItem gets one
     * more Fragment2_ally page.
     */
    private String[] mTitles = new String[]{"已实名", "未实名"};

    public AllyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Fragment1_ally();
            default:
                return new Fragment2_ally();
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
