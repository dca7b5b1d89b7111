/*
 * Lists the merchants of one month inside a month row: each row shows the merchant's name, number
 * and trade total, and the last row hides its divider. Tapping the row or its more icon opens
 * MerchantTradeAct for that merchant and month.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import dao.TradeRecordMerchantItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.profit.MerchantTradeAct;

public class TradeRecordChildAdapter extends SuperBaseAdapter<TradeRecordMerchantItem> {
    Context mContext;
    List<TradeRecordMerchantItem> mData = new ArrayList<>();
    /**
     * Month handed over by the parent row and forwarded unchanged as the "month" extra.
     */
    String mMouth;

    public TradeRecordChildAdapter(Context context, List<TradeRecordMerchantItem> data,String month) {
        super(context, data);
        mContext = context;
        mData = data;
        mMouth = month;
    }


    @Override
    protected void convert(BaseViewHolder holder, TradeRecordMerchantItem item, int position) {
        holder.setText(R.id.merchant_name,item.getMerchantName())
        .setText(R.id.merchant_no,item.getMerchantNo())
        .setText(R.id.total_amount,item.getTradeTotal());
        // Compares against the list given to the constructor: with three merchants only position 2
        // hides the divider line, and all other rows show it again explicitly.
        if(position == mData.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.relative_layout).setOnClickListener((v)->{
            Intent intent = new Intent(mContext, MerchantTradeAct.class);
            intent.putExtra("month",mMouth);
            intent.putExtra("merchantNo", item.getMerchantNo());
            mContext.startActivity(intent);
        });
        // Same navigation as the row click, so both targets open the same merchant screen with
        // identical extras.
        holder.getView(R.id.iv_more).setOnClickListener((v)->{
            Intent intent = new Intent(mContext, MerchantTradeAct.class);
            intent.putExtra("month",mMouth);
            intent.putExtra("merchantNo", item.getMerchantNo());
            mContext.startActivity(intent);
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, TradeRecordMerchantItem item) {
        return R.layout.item_trade_record_item;
    }

}
