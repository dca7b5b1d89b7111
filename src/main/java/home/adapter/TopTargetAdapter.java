/*
 * Renders the home screen's target area: a background image plus four shortcut tiles, all inside
 * one item. setupData stores the tile data and two strings: backurl for the background picture and
 * wweburl for the page opened from it. On bind, each of the first four HomeTargetBean entries
 * gives one tile its icon, loaded with Glide, and its title. Every tile and the background share
 * one guard: without TobuyApplication.isAuthed() a short toast asks for real-name verification and
 * nothing opens.
 */
package home.adapter;

import Bean.HomeTargetBean;

import Utils.ScreenUtil;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;
import net.fenberix.tobuycompany.WebviewActivity;
import net.fenberix.tobuycompany.view.LearnMoreActivity;

import ui.activity.profit.ProfitAct;
import ui.activity.profit.RankingAct;
import ui.activity.profit.SignAct;

import util.ToastUtils;

public class TopTargetAdapter extends DelegateAdapter.Adapter<TopTargetAdapter.TopTargetVH> {

    /**
     * Kept as one list instance; setupData clears and refills it.
     */
    private List<HomeTargetBean> mData;
    /**
     * Image address loaded into the background view, and only when binding position 0.
     */
    private String backurl;
    /**
     * Page opened in WebviewActivity when the background is tapped; null turns that action off.
     */
    private String wweburl;
    private final Context mContext;

    public TopTargetAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Does not call notifyDataSetChanged, so the stored values show only when the item is next
     * bound. data must not be null, since addAll is called on it directly.
     */
    public void setupData(@NonNull List<HomeTargetBean> data,String backurl,String wweburl) {
        mData.clear();
        this.backurl=backurl;
        this.wweburl=wweburl;
        mData.addAll(data);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid is configured for four columns with a vertical gap of
        // ScreenUtil.dip2px(mContext, 20), and its left and right margins are 0. It receives a
        // single item, so the four tiles are arranged inside that item's own layout.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setVGap(ScreenUtil.dip2px(mContext,20));
        helper.setMargin(0,ScreenUtil.dip2px(mContext,0),0,ScreenUtil.dip2px(mContext,10));
        return helper;
    }

    @NonNull
    @Override
    public TopTargetVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopTargetVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_toptarget, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopTargetVH holder, int position) {
        // With mData empty the method returns here and none of the tiles are filled.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        // getItemCount is 1, so position is 0 here and the background is loaded on every bind.
        if(position==0){
            Glide.with(mContext).load(backurl).into(holder.backimg);
        }
        // From here the tiles read entries 0 to 3 by fixed index, whatever the position, so mData
        // needs at least four entries; with one to three entries a later get call throws
        // IndexOutOfBoundsException.
        HomeTargetBean bean = mData.get(0);
        Glide.with(mContext).load(bean.iconResId).into(holder.icon1);
        holder.title1.setText(bean.title);
        // Tile 1 opens SignAct after the verification check.
        holder.wrapper1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                Intent intent = new Intent(mContext, SignAct.class);
                mContext.startActivity(intent);

            }
        });
        // The same local bean is reused for each tile; tile 2 opens ProfitAct.
        bean = mData.get(1);
        Glide.with(mContext).load(bean.iconResId).into(holder.icon2);
        holder.title2.setText(bean.title);
        holder.wrapper2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                Intent intent = new Intent(mContext, ProfitAct.class);
                mContext.startActivity(intent);
            }
        });
        // Tile 3 opens RankingAct.
        bean = mData.get(2);
        Glide.with(mContext).load(bean.iconResId).into(holder.icon3);
        holder.title3.setText(bean.title);
        holder.wrapper3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                Intent intent = new Intent(mContext, RankingAct.class);
                mContext.startActivity(intent);
            }
        });
        // Tile 4 opens LearnMoreActivity.
        bean = mData.get(3);
        Glide.with(mContext).load(bean.iconResId).into(holder.icon4);
        holder.title4.setText(bean.title);
        holder.wrapper4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                Intent intent = new Intent(mContext, LearnMoreActivity.class);
                mContext.startActivity(intent);
            }
        });
        holder.backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TobuyApplication.isAuthed()) {
                    ToastUtils.shortToast("请先进行实名认证");
                    return;
                }
                // With a null wweburl, a verified tap on the background does nothing.
                if(wweburl!=null){
                    WebviewActivity.start(mContext,wweburl);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // The whole block, background and all four tiles, counts as one item.
        return 1;
    }

    /**
     * Holds the background view and four icon, title and wrapper sets; wrapper N is the click
     * target for the tile whose icon and title are icon N and title N.
     */
    class TopTargetVH extends RecyclerView.ViewHolder {
        private ImageView icon1;
        private TextView title1;
        private ImageView icon2;
        private TextView title2;
        private ImageView icon3;
        private TextView title3;
        private ImageView icon4;
        private TextView title4;

        private ImageView backimg;

        private LinearLayout wrapper1;
        private LinearLayout wrapper2;
        private LinearLayout wrapper3;
        private LinearLayout wrapper4;

        TopTargetVH(@NonNull View itemView) {
            super(itemView);
            icon1 = (ImageView) itemView.findViewById(R.id.top_icon1);
            title1 = (TextView) itemView.findViewById(R.id.top_title1);
            icon2 = (ImageView) itemView.findViewById(R.id.top_icon2);
            title2 = (TextView) itemView.findViewById(R.id.top_title2);
            icon3 = (ImageView) itemView.findViewById(R.id.top_icon3);
            title3 = (TextView) itemView.findViewById(R.id.top_title3);
            icon4 = (ImageView) itemView.findViewById(R.id.top_icon4);
            title4 = (TextView) itemView.findViewById(R.id.top_title4);
            backimg=(ImageView)itemView.findViewById(R.id.top_hdbackimg);

            wrapper1 = (LinearLayout) itemView.findViewById(R.id.wrapper1);
            wrapper2 = (LinearLayout) itemView.findViewById(R.id.wrapper2);
            wrapper3 = (LinearLayout) itemView.findViewById(R.id.wrapper3);
            wrapper4 = (LinearLayout) itemView.findViewById(R.id.wrapper4);
        }

    }
}
