/*
 * Wraps another pager adapter and adds one extra page at each end so the pager can loop. With
 * three real pages, getCount is 5, and positions 0 to 4 show real pages 2, 0, 1, 2 and 0.
 */
package base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter mInnerAdapter;

    public InfinitePagerAdapter(PagerAdapter pagerAdapter) {
        mInnerAdapter = pagerAdapter;
    }

    // Position 0 shows the last real page and the last position shows the first, so paging wraps around
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object innerItem = null;
        if (position == 0) {
            innerItem = mInnerAdapter.instantiateItem(container, getRealCount() - 1);
        } else if (position == getCount() - 1) {
            innerItem = mInnerAdapter.instantiateItem(container, 0);
        } else {
            innerItem = mInnerAdapter.instantiateItem(container, position - 1);
        }
        return innerItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Page count of the wrapped adapter, used to map pager positions back to real pages.
     */
    public int getRealCount() {
        return  mInnerAdapter.getCount();
    }

    @Override
    public int getCount() {
        return getRealCount() + getExtraPageCount();
    }

    /**
     * instantiateItem maps exactly one extra page at each end, so that mapping only holds while
     * this returns 2.
     */
    protected int getExtraPageCount() { return 2; }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
