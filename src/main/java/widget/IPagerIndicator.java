package widget;

import android.support.v4.view.ViewPager;

/** A page indicator that follows the page changes of a ViewPager. */
public interface IPagerIndicator extends ViewPager.OnPageChangeListener {
}
