/*
 * An image carousel built on a ViewPager that it creates itself. setData copies the models and
 * refreshes the pager. With two or more models it jumps to the middle of a virtual page count a
 * thousand times larger, so swiping seems endless in both directions. Each page is a new image
 * view whose real index is the virtual position modulo the model count, and loading is left to the
 * outside adapter. A posted runnable moves forward one page every three seconds; it pauses while a
 * finger is down and while the view is detached.
 */
package widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import widget.banner.transformers.Transformer;

/**
 * 轮播图: 每页一张图 (SimpleDraweeView, 由 XBannerAdapter 加载), 多于一页时循环并自动翻页
 */
public class Banner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(Banner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Banner banner, int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager viewPager;
    /**
     * The banner's own copy of the data; setData clears and refills it rather than keeping the
     * caller's list.
     */
    private final List<Object> models = new ArrayList<>();
    private List<String> tips;
    private XBannerAdapter mAdapter;
    private OnItemClickListener onItemClickListener;
    private final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With one model or none the runnable does not post itself again, which ends the loop.
            if (getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // ViewPager needs an id to save and restore its state.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param models 每页的数据
     * @param tips   每页的说明文字, 可为 null
     */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.tips = tips;
        // This runs before setCurrentItem so the pager already sees the new count.
        pagerAdapter.notifyDataSetChanged();
        int real = getRealCount();
        if (real > 1) {
            // 从中间开始, 两个方向都能一直滑
            int middle = pagerAdapter.getCount() / 2;
            // Starts on a page whose real index is 0: 3 models give count 3000, middle 1500, and
            // 1500 % 3 = 0, so the start page is 1500.
            viewPager.setCurrentItem(middle - middle % real, false);
        }
        // The timer also restarts, so each data change begins a fresh three-second wait.
        startAutoPlay();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        // Existing pages are rebuilt and load through the new adapter, because getItemPosition
        // reports every page as changed.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setPageTransformer(Transformer transformer) {
        // true draws pages in reverse order; a null transformer, including the one held by
        // Default, removes any effect.
        viewPager.setPageTransformer(true, transformer == null ? null : transformer.getPageTransformer());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int getRealCount() {
        return models.size();
    }

    public void startAutoPlay() {
        // Removing first leaves at most one pending tick.
        removeCallbacks(autoPlay);
        if (getRealCount() > 1) {
            postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Touching pauses auto play, and lifting or cancelling restarts the full interval, so
            // automatic moves do not cut into a swipe.
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int real = getRealCount();
            // Two or more models get 1000 times as many virtual pages, so 5 models give 5000; one
            // or zero models give exactly that many pages, with no looping.
            return real > 1 ? real * 1000 : real;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the virtual position back to a model index: 1502 with 3 models is index 2. The
            // pager only asks for pages when the count is nonzero, so the divisor is never zero.
            final int realPosition = position % getRealCount();
            SimpleDraweeView view = new SimpleDraweeView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            if (tips != null && realPosition < tips.size()) {
                // Tips are optional and may be shorter than the models; each one becomes its
                // image's content description.
                view.setContentDescription(tips.get(realPosition));
            }
            if (mAdapter != null) {
                mAdapter.loadBanner(Banner.this, models.get(realPosition), view, realPosition);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the real index, not the virtual page.
                        onItemClickListener.onItemClick(Banner.this, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages.
            return POSITION_NONE;
        }
    }
}
