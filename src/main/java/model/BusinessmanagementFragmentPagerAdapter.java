/*
 * Single-page tab adapter: mTitles holds one title, so getCount is 1, and the switch has only a
 * default branch that returns a new Fragment1_businessmanagement.
 */
package model;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_businessmanagement;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class BusinessmanagementFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{"商户管理"};

    public BusinessmanagementFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so a fresh fragment is built once per page while the manager keeps it.
        switch (position) {
            default:
                return new Fragment1_businessmanagement();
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
