/*
 * Shows grouped banner images in a ViewPager that advances by itself, as the single row of a
 * vlayout list. Each bind builds a pager adapter reporting Integer.MAX_VALUE pages that maps every
 * page index back into mData with a modulo, then starts a Handler loop moving one page forward
 * every 3000 ms. The handler, the page-change listener and resetPosition share currentPosition and
 * lastUpdateTime, and the ViewHolder's attach listener pauses and resumes the loop through
 * mBannerHandler. Tapping a page opens WebviewActivity with the imgPath of that group's first
 * bean.
 */
package home.adapter;

import Utils.ScreenUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import dao.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

public class CenterBannerAdapter1 extends DelegateAdapter.Adapter<CenterBannerAdapter1.BannerViewHolder> {

    private static final String TAG = "BannerAdapter";

    private final Context mContext;
    /**
     * Same list instance for the adapter's lifetime; pages read it when they are created, so a
     * refill by setUpBanner shows in pages built afterwards.
     */
    private List<List<HomeBannerBean>> mData;

    public CenterBannerAdapter1(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    public void setUpBanner(List<List<HomeBannerBean>> data) {
        mData.clear();
        if(data!=null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setMargin(0, ScreenUtil.dip2px(mContext, 15), 0, ScreenUtil.dip2px(mContext, 15));
        return helper;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_center_banner1, parent, false);
        return new BannerViewHolder(itemView);
    }

    /**
     * Time of the last automatic advance in ms; 0 means none yet, which skips the throttle check
     * in the handler.
     */
    private long lastUpdateTime;
    private final int SLEEP_TIME = 3000;
    /**
     * Target page shared by the handler, the idle listener and resetPosition.
     */
    private int currentPosition = 0;
    private final int FIRST_PAGE = 1;
    private final int HANDLE_MSG = 0x02;
    /**
     * Handler of the most recent bind, kept so the next bind and the attach listener can stop or
     * restart its messages.
     */
    private Handler mBannerHandler;


    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Stopping the previous loop first leaves one chain of HANDLE_MSG messages after a rebind;
        // without it each rebind would add another timer and pages would advance faster.
        if (mBannerHandler != null) {
            mBannerHandler.removeCallbacksAndMessages(null);
            mBannerHandler = null;
        }
        // With no data neither a pager adapter nor a timer is set, so mBannerHandler stays null
        // and the attach listener does nothing.
        if (mData == null || mData.size() == 0) {
            return;
        }
        final BannerPagerAdapter adapter = new BannerPagerAdapter();
        holder.viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // Created during bind on the main thread, so its messages are handled there and may drive
        // the ViewPager.
        final Handler mhandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != HANDLE_MSG) {
                    return;
                }
                // Throttle: if the last advance was under 3000 ms ago the message is pushed back
                // by the remainder, e.g. 1200 ms elapsed gives a retry after 1800 ms.
                if (lastUpdateTime > 0) {
                    long delay = System.currentTimeMillis() - lastUpdateTime;
                    if (delay < SLEEP_TIME) {
                        sendEmptyMessageDelayed(HANDLE_MSG, SLEEP_TIME - delay);
                        return;
                    }
                }
                lastUpdateTime = System.currentTimeMillis();
                // Next page is the current item plus one, passed through resetPosition before
                // jumping there without animation.
                currentPosition = holder.viewPager.getCurrentItem() + FIRST_PAGE;
                resetPosition(currentPosition);
                holder.viewPager.setCurrentItem(currentPosition, false);
                // Re-posts itself, so the loop runs until its messages are removed.
                sendEmptyMessageDelayed(HANDLE_MSG, SLEEP_TIME);
            }
        };

        mhandler.sendEmptyMessageDelayed(HANDLE_MSG, SLEEP_TIME);
        mBannerHandler = mhandler;

        holder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                resetPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面停止滚动时，开始计时
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // After a swipe settles the pending advance is dropped and a full 3000 ms wait
                    // starts again, so a page the user chose is not replaced at once.
                    mhandler.removeMessages(HANDLE_MSG, null);
                    holder.viewPager.setCurrentItem(currentPosition, false);
                    mhandler.sendEmptyMessageDelayed(HANDLE_MSG, SLEEP_TIME);
                }
            }
        });
    }

    /**
     * Maps a page to a jump target: with 4 groups, position 3 (size minus 1) gives 1, position 0
     * gives 2 (size minus 2), and any other position, e.g. 2, is kept.
     */
    private void resetPosition(int position) {
        if (position == mData.size() - 1) {
            currentPosition = 1;
        } else if (position == 0) {
            currentPosition = mData.size() - 2;
        } else {
            currentPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ViewPager viewPager;

        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.view_pager);
            viewPager.setPageMargin(ScreenUtil.dip2px(itemView.getContext(), 10));
            // The auto-advance stops while the banner is off the window (scrolled away or the
            // page left) and starts again when it comes back.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Re-posts only when no advance is pending, so repeated attaches do not start
                    // a second timer.
                    if (mBannerHandler != null && !mBannerHandler.hasMessages(HANDLE_MSG)) {
                        mBannerHandler.sendEmptyMessageDelayed(HANDLE_MSG, SLEEP_TIME);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mBannerHandler != null) {
                        mBannerHandler.removeMessages(HANDLE_MSG);
                    }
                }
            });
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE 无限
            return Integer.MAX_VALUE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 98% of the pager width, which with the 10 dp page margin leaves a
            // strip of the next page visible.
            return 0.98f;
        }




        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pos) {
            SimpleDraweeView draweeView = new SimpleDraweeView(container.getContext());
            draweeView.setScaleType(ImageView.ScaleType.FIT_XY);

            // pos modulo the group count picks the group, e.g. 3 groups and pos 7 give group 1; a
            // null or empty group still gets a blank page added, with no image and no click
            // action.
            if(mData.size()!=0 && mData.get(pos%mData.size()) != null && mData.get(pos%mData.size()).size() > 0){
                draweeView.setImageURI(Uri.parse(mData.get(pos%mData.size()).get(0).imgBanner));

                draweeView.setOnClickListener(v -> {
                    WebviewActivity.start(mContext,mData.get(pos%mData.size()).get(0).imgPath);
                });
            }
            container.addView(draweeView);
            return draweeView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returned the view itself as the page key, which isViewFromObject
            // compares by identity, so the key can be removed directly.
            container.removeView((View) object);
        }

    }
}
