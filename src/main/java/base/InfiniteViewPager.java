/*
 * The listener added in init and the setAdapter override share the rule count > 2. With two pages
 * or fewer in the adapter, there is no start offset and no jump.
 */
package base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 可循环翻页的 ViewPager: 设置的适配器被 InfinitePagerAdapter 包装, 两端各多一页, 滑到多出的页时跳回对应的真实页
 */
public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Acts only once scrolling has stopped, so the jump does not happen mid-swipe. It
                // also acts only for wrapped adapters.
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof InfinitePagerAdapter)) {
                    return;
                }
                int count = getAdapter().getCount();
                int current = getCurrentItem();
                // Example: 3 real pages wrapped to a count of 5. Settling on 0 jumps to 3, and
                // settling on 4 jumps to 1.
                if (count > 2) {
                    if (current == 0) {
                        setCurrentItem(count - 2, false);
                    } else if (current == count - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // An adapter that is already wrapped is not wrapped again, and null is passed through to
        // clear the pager.
        if (adapter == null || adapter instanceof InfinitePagerAdapter) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new InfinitePagerAdapter(adapter));
        }
        if (getAdapter() != null && getAdapter().getCount() > 2) {
            // Page 1 is the first real page, since page 0 is the extra one.
            setCurrentItem(1, false);
        }
    }
}
