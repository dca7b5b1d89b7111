/*
 * Single-page tab adapter: with one entry in mTitles the count is 1, and getItem's default branch
 * returns a new Fragment1_enterpriseassistance whatever the position.
 */
package model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_enterpriseassistance;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class EnterpriseassistanceFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{"行业新闻"};

    public EnterpriseassistanceFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            default:
                return new Fragment1_enterpriseassistance();
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    /**
     * Indexes mTitles directly, so only position 0 is valid; any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
