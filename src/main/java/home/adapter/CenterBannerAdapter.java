/*
 * Feeds grouped banner beans into the custom Banner widget as a single row of a vlayout list.
 * setUpBanner copies the groups into mData and rebinds; onBindViewHolder hands the list to Banner,
 * supplies a loader that shows the image of each group's first bean in a SimpleDraweeView, and
 * opens WebviewActivity with that same bean's imgPath on tap. Only element 0 of each inner list is
 * read.
 */
package home.adapter;

import Utils.ScreenUtil;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import dao.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

import widget.banner.Banner;
import widget.banner.transformers.Transformer;

public class CenterBannerAdapter extends DelegateAdapter.Adapter<CenterBannerAdapter.BannerViewHolder> {

    private static final String TAG = "BannerAdapter";

    private final Context mContext;
    /**
     * Always the same list instance: setUpBanner clears and refills it, so the loader and click
     * callbacks created at bind time see later contents.
     */
    private List<List<HomeBannerBean>> mData;

    public CenterBannerAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    /**
     * A null argument leaves the carousel empty instead of keeping older entries.
     */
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
        // 15 dp above and below the banner row, converted to pixels for the current screen
        // density.
        helper.setMargin(0, ScreenUtil.dip2px(mContext, 15), 0, ScreenUtil.dip2px(mContext, 15));
        return helper;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_center_banner, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
        holder.banner.setData(mData,null);
        holder.banner.setmAdapter(new Banner.XBannerAdapter() {
            @Override
            public void loadBanner(Banner banner, Object model, View view, int position) {
                // The page views passed here must be SimpleDraweeView instances for this cast; the
                // page position indexes the outer list of groups.
                SimpleDraweeView draweeView = (SimpleDraweeView)view;
                draweeView.setImageURI(Uri.parse(mData.get(position).get(0).getImgBanner()));
            }
        });
        holder.banner.setPageTransformer(Transformer.Default);
        holder.banner.setOnItemClickListener(new Banner.OnItemClickListener() {
            @Override
            public void onItemClick(Banner banner, int position) {
                // Each group needs at least one bean, or get(0) throws when its page is tapped.
                WebviewActivity.start(mContext,mData.get(position).get(0).imgPath);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row only; the pages live inside the Banner rather than as separate list items.
        return  1 ;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }
}
