/*
 * Shows recommended credit-card entries as a swipeable ViewPager inside one vlayout row, plus a
 * "more" link. setUpBanner copies CreditCardsBean items into mData and rebinds; each bind builds a
 * fresh BannerPagerAdapter sized to the current list, whose pages load the bean image with Glide.
 * Tapping a page or the link requires TobuyApplication.isAuthed(); a page opens CreditCardsAct
 * when its isParent value is "1" and WebShareActivity otherwise, passing the bean as an extra.
 */
package home.adapter;

import Utils.ScreenUtil;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BasePagerAdapter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;
import net.fenberix.tobuycompany.WebShareActivity;

import ui.activity.home.CreditCardsAct;
import ui.model.CreditCardsBean;

import util.ToastUtils;

public class HotRecommendAdapter extends DelegateAdapter.Adapter<HotRecommendAdapter.BannerViewHolder> {

    /**
     * One list instance for the adapter's life: cleared and refilled in place, never reassigned.
     */
    private List<CreditCardsBean> mData;
    private final Context mContext;

    public HotRecommendAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    /**
     * A null argument empties the recommendations instead of keeping older ones.
     */
    public void setUpBanner(List<CreditCardsBean> data) {
        mData.clear();
        if(data!=null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper helper = new SingleLayoutHelper();
        // 5 dp above and below the row, converted to pixels for the screen density.
        helper.setMargin(0, ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 5));
        return helper;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_recommend, parent, false);
        return new BannerViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The link listener is set before the data check, so it works with no recommendations too;
        // with an empty list CreditCardsAct starts without "info".
        holder.more.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                ToastUtils.shortToast("请先进行实名认证");
                return;
            }
            Intent intent = new Intent(mContext, CreditCardsAct.class);
            // CreditCardsAct needs its "info" (it loads and shares that entry): the first recommendation.
            if (!mData.isEmpty()) intent.putExtra("info", mData.get(0));
            mContext.startActivity(intent);
        });

        if (mData == null) {
            return;
        }

        // The page count is fixed to the list size at bind time, e.g. 3 beans give 3 pages; new
        // data reaches the pager only through setUpBanner's rebind, which makes a new adapter.
        final BannerPagerAdapter adapter = new BannerPagerAdapter(mData.size());
        holder.viewPager.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Always one row; the cards are pages inside the ViewPager, not list items.
        return 1;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ViewPager viewPager;
        private TextView more;

        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.view_pager);
            more = itemView.findViewById(R.id.more_info);
            // 10 dp between pages, together with the 0.98 page width below, shows a strip of the
            // neighbouring card.
            viewPager.setPageMargin(ScreenUtil.dip2px(itemView.getContext(), 10));
        }
    }

    private class BannerPagerAdapter extends BasePagerAdapter {
        BannerPagerAdapter(int count) {
            super(count);
        }

        @Override
        public float getPageWidth(int position) {
            return 0.98f;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // position indexes mData directly, which holds because the page count equals
            // mData.size() at bind time.
            Glide.with(container.getContext()).load(mData.get(position).getImg()).into(image);
            container.addView(image);
            image.setOnClickListener(v -> {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                // getIsParent() must not return null here, since equals is called on it; the bean
                // travels under "info" for CreditCardsAct and "data" for WebShareActivity.
                if (mData.get(position).getIsParent().equals("1")) {
                    Intent intent = new Intent(mContext, CreditCardsAct.class);
                    intent.putExtra("info", mData.get(position));
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebShareActivity.class);
                    intent.putExtra("data", mData.get(position));
                    mContext.startActivity(intent);
                }
            });
            return image;
        }
    }
}
