/*
 * Binds monthly performance entries to list rows through SuperBaseAdapter, which calls convert for
 * each item and getItemViewLayoutId to pick the row layout. Each row shows the month, counts and
 * amounts from one item. The row's details view opens ProfitDetailsAct with that item's time as
 * the "dataString" extra, so the detail screen works on the same month.
 */
package ui.adapter;

import Bean.AchievementBean;

import android.content.Context;
import android.content.Intent;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.ProfitDetailsAct;

public class AchievementAdapter extends SuperBaseAdapter<AchievementBean.DataBean.ItemsBean> {

    List<AchievementBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public AchievementAdapter(Context aContext, List<AchievementBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AchievementBean.DataBean.ItemsBean item, int position) {
        // Each setText returns the holder so the calls chain, and appending "" turns each getter's
        // value into its string form; the month label is the time followed by the "月业绩" suffix.
        viewHolder.setText(R.id.item_month, item.getTime()+"月业绩")
                .setText(R.id.item_newbusinesses,item.getMerchant()+"")
                .setText(R.id.item_newallies,item.getAlly()+"")
                .setText(R.id.item_totaltransaction,item.getAllmoney()+"")
                .setText(R.id.item_myincome,item.getMymoney()+"")
                .setText(R.id.item_txt1,"MPOS: "+item.getZyMpos())
                .setText(R.id.item_txt2,"传统POS: "+item.getZyPos())
                .setText(R.id.item_txt3,"MPOS: "+item.getAllyMpos())
                .setText(R.id.item_txt4,"传统POS: "+item.getAllyPos())
                .setText(R.id.item_txt5,"直营交易: "+item.getZymoney())
                .setText(R.id.item_txt6,"合伙人交易: "+item.getAllymoney());
        // The lambda captures the item being bound, so a recycled row that is bound again gets a
        // new listener carrying the new item's time.
        viewHolder.getView(R.id.perform_details).setOnClickListener(v->{
            Intent intent=new Intent(mContext,ProfitDetailsAct.class);
            intent.putExtra("dataString",item.getTime());
            mContext.startActivity(intent);
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, AchievementBean.DataBean.ItemsBean item) {
        // Every item uses the same layout whatever its position.
        return R.layout.item_listview;
    }



}
