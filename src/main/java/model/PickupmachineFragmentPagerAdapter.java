package model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.fenberix.tobuycompany.Fragment1_pickupmachine;

/**
 * Pages of the tab screen, one fragment per tab; getPageTitle gives the tab labels.
 */
public class PickupmachineFragmentPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{"传统POS", "MPOS"};

    public PickupmachineFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle b = new Bundle();
        // The model type of the tab: 1 traditional POS, 2 MPOS.
        b.putInt("type", position + 1);
        Fragment f = new Fragment1_pickupmachine();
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
