/*
 * Pager adapter with a page count fixed at construction. Pages are views, matched to items by
 * identity and removed from the container when destroyed. Subclasses must create the pages.
 */
package base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class BasePagerAdapter extends PagerAdapter {

    private int mCount;

    public BasePagerAdapter(int count) {
        mCount = count;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
