/*
 * Holds a list of banner image strings for the top of the home screen and shows one item inflated
 * from the top-banner layout. setUpBanner copies the given strings into mData and refreshes. The
 * private BannerPagerAdapter builds pages from that same mData. For each page position it creates
 * an ImageView stretched with FIT_XY, loads the string at that position through Glide and adds the
 * view to the pager container.
 */
package home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import base.BasePagerAdapter;
import base.InfiniteViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import widget.BottomIndicator;

public class TopBannerAdapter extends DelegateAdapter.Adapter<TopBannerAdapter.BannerViewHolder> {

    private static final String TAG = "BannerAdapter";
    /**
     * Shared by the outer adapter and the nested pager adapter; setUpBanner clears and refills
     * this same list object instead of replacing it, so the pager reads the current contents.
     */
    private List<String> mData;
    private final Context mContext;

    public TopBannerAdapter(Context context) {
        super();
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * A null argument just empties the banner list.
     */
    public void setUpBanner(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View harderView = LayoutInflater.from(mContext).inflate(R.layout.item_home_top_banner, parent, false);
        return new BannerViewHolder(harderView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
    }

    @Override
    public int getItemCount() {
        // Always one banner slot, even when mData is empty.
        return 1;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private InfiniteViewPager viewPager;
        private BottomIndicator bottomIndicator;

        private ImageView topbackimg;
        private BannerViewHolder(View itemView) {
            super(itemView);
        }

    }

    private class BannerPagerAdapter extends BasePagerAdapter {

        BannerPagerAdapter(int listSize) {
            super(listSize);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView bannerImage = new ImageView(container.getContext());
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // mData.get(position) needs position below mData.size(); a position past the end
            // throws IndexOutOfBoundsException.
            Glide.with(container.getContext()).load(mData.get(position)).into(bannerImage);
            container.addView(bannerImage);
            // The returned ImageView is the object the pager associates with this position.
            return bannerImage;
        }
    }
}
