/*
 * Shows merchant trade records as a one-column grid inside a vlayout DelegateAdapter, with one row
 * per record. setupData replaces the whole list and triggers a full refresh. Binding reads the
 * list by position and fills four text fields: the formatted trade amount, the formatted business
 * time, the divided amount styled in red, and the trade type styled in blue.
 */
package trade;

import Utils.ScreenUtil;
import Utils.SpannableUtils;
import Utils.StringUtils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import dao.MerchantTradeItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class MerchantTradeAdapter extends DelegateAdapter.Adapter<MerchantTradeAdapter.MonthVH> {

    private final Context mContext;
    /**
     * The adapter owns this list. setupData copies elements into it rather than keeping the
     * caller's list, so later changes the caller makes to its own list are not seen here.
     */
    private List<MerchantTradeItem> mData;

    public MerchantTradeAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Passing null just empties the list, which leaves zero rows. notifyDataSetChanged rebinds
     * every row instead of applying item-level changes.
     */
    public void setupData(List<MerchantTradeItem> data) {
        mData.clear();
        if (null != data) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        // The vertical gap between rows comes from ScreenUtil.dip2px applied to 1.
        layoutHelper.setVGap(ScreenUtil.dip2px(mContext, 1));
        return layoutHelper;
    }

    @NonNull
    @Override
    public MonthVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthVH(LayoutInflater.from(mContext).inflate(R.layout.item_merchant_trade, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthVH mainVH, int position) {
        // Positions outside the current list are skipped, so a stale bind after the data is
        // replaced cannot throw IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        MerchantTradeItem record = mData.get(position);

        // The amount and the time pass through StringUtils formatters before being joined to their
        // fixed labels.
        mainVH.tradeAmount.setText("交易金额：" + StringUtils.getFormatPrice(record.getTradeAmount()) + " 元");
        mainVH.tradeTime.setText("交易时间：" + StringUtils.getFormatDate(record.getBusinessTime()));
        // The SpannableUtils builder chains a label, the formatted divided amount and a color
        // resource to produce styled text.
        SpannableStringBuilder strBuilder = SpannableUtils.getBuilder("分润收益：")
                .append(StringUtils.getFormatPrice(record.getDividedAmount()) + " 元")
                .setForegroundColorId(R.color.red_fe3333).create();
        mainVH.divideAmount.setText(strBuilder);
        SpannableStringBuilder strBuilder2 = SpannableUtils.getBuilder("交易类型：")
                .append(record.getTradeType()).setForegroundColorId(R.color.blue_0ca6f0).create();
        mainVH.tradeType.setText(strBuilder2);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each holder looks up the four TextViews once, when its item layout is inflated, and
     * rebinding reuses them.
     */
    class MonthVH extends RecyclerView.ViewHolder {

        private TextView tradeAmount;

        private TextView tradeTime;

        private TextView divideAmount;

        private TextView tradeType;

        MonthVH(@NonNull View itemView) {
            super(itemView);
            tradeAmount = itemView.findViewById(R.id.trade_amount);
            tradeTime = itemView.findViewById(R.id.trade_time);
            divideAmount = itemView.findViewById(R.id.divide_amount);
            tradeType = itemView.findViewById(R.id.trade_type);
        }
    }
}
