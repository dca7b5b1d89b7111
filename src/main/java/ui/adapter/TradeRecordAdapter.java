/*
 * Shows trade records grouped by month: each row labels its month and fills a nested
 * RecyclerViewFinal with that month's merchants through a TradeRecordChildAdapter. The child
 * adapter receives the month so its rows can pass it on when opened.
 */
package ui.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import dao.TradeRecordItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class TradeRecordAdapter extends SuperBaseAdapter<TradeRecordItem> {
    Context mContext;
    List<TradeRecordItem> mData = new ArrayList<>();

    public TradeRecordAdapter(Context context, List<TradeRecordItem> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, TradeRecordItem item, int position) {
        holder.setText(R.id.month,item.getMonth());
        RecyclerViewFinal recycleview = (RecyclerViewFinal) holder.getView(R.id.refresh_rv);
        // The nested list gets a fresh layout manager and a fresh child adapter on every bind, so
        // its contents always match the item just bound.
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        recycleview.setItemAnimator(new DefaultItemAnimator());
        TradeRecordChildAdapter adapter = new TradeRecordChildAdapter(mContext,item.getMerchants(),item.getMonth());
        recycleview.setAdapter(adapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, TradeRecordItem item) {
        return R.layout.item_trade_record_month;
    }
}
