/*
 * Supplies the three pages of a tabbed pager and their titles from mTitles. getItem builds a new
 * fragment for a position. The same fragment class serves the second and third tabs, and only the
 * third one gets a "type" argument of 3.
 */
package model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_knowledgelecturehall;
import net.fenberix.tobuycompany.Fragment2_knowledgelecturehall;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class KnowledgelecturehallFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length is the page count, and getPageTitle indexes it by position, so a position above 2
     * would throw.
     */
    private String[] mTitles = new String[]{"基础", "专业", "实操"};

    public KnowledgelecturehallFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 get fragments without arguments; every other position falls to the
        // default branch.
        switch (position) {
            case 0:
                return new Fragment1_knowledgelecturehall();
            case 1:
                return new Fragment2_knowledgelecturehall();
            default:
                // 实操: the type 3 courses.
                Bundle b = new Bundle();
                b.putInt("type", 3);
                Fragment f = new Fragment2_knowledgelecturehall();
                f.setArguments(b);
                return f;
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
