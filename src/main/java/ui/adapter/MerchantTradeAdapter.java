/*
 * Shows a merchant's transaction records. Each row writes the amount and time formatted by
 * StringUtils, and uses SpannableUtils to build colored lines for the profit share and the trade
 * type. Every row uses the same layout.
 */
package ui.adapter;

import Utils.SpannableUtils;
import Utils.StringUtils;

import android.content.Context;
import android.text.SpannableStringBuilder;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import dao.MerchantTradeItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

/**
 * @desc 商户交易记录适配器
 */
public class MerchantTradeAdapter extends SuperBaseAdapter<MerchantTradeItem> {

    List<MerchantTradeItem> mData = new ArrayList<>();
    Context mContext;

    public MerchantTradeAdapter(Context aContext, List<MerchantTradeItem> forumList) {
        super(aContext, forumList);
        mContext = aContext;
        mData = forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MerchantTradeItem item, int position) {
        //交易金额
        viewHolder.setText(R.id.trade_amount, "交易金额：" + StringUtils.getFormatPrice(item.getTradeAmount()) + " 元");
        //交易时间
        viewHolder.setText(R.id.trade_time, "交易时间：" + StringUtils.getFormatDate(item.getBusinessTime()));

        //分润收益
        SpannableStringBuilder dividedAmount = SpannableUtils.getBuilder("分润收益：")
                .append(StringUtils.getFormatPrice(item.getDividedAmount()) + " 元")
                .setForegroundColorId(R.color.red_fe3333)
                .create();

        //交易类型
        SpannableStringBuilder tradeType = SpannableUtils.getBuilder("交易类型：").append(item.getTradeType())
                .setForegroundColorId(R.color.blue_0ca6f0).create();
        // Both built strings are set in one chain; passing the SpannableStringBuilder rather than
        // a plain String keeps its color spans.
        viewHolder.setText(R.id.divide_amount, dividedAmount).setText(R.id.trade_type, tradeType);
    }

    @Override
    protected int getItemViewLayoutId(int position, MerchantTradeItem item) {
        return R.layout.item_merchant_trade;
    }

}
