/*
 * Lists the merchants that traded in one month as a one-column grid. Every row shows a merchant's
 * name, number and trade total. Each adapter instance is tied to a single month, given to the
 * constructor. Tapping a row opens MerchantTradeActivity with that month and the row's merchant
 * number, which links this summary list to the per-merchant detail screen. setupData replaces the
 * rows and refreshes the whole adapter.
 */
package trade;

import Utils.ScreenUtil;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import dao.TradeRecordMerchantItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class TradeItemAdapter extends DelegateAdapter.Adapter<TradeItemAdapter.MonthVH> {

    private final Context mContext;
    /**
     * The same month is used for every row's click, so one instance covers exactly one month's
     * merchants.
     */
    private final String mMonth;
    private List<TradeRecordMerchantItem> mData;

    public TradeItemAdapter(Context context, String month) {
        mContext = context;
        mMonth = month;
        mData = new ArrayList<>();
    }

    /**
     * A null argument leaves the adapter empty rather than failing.
     */
    public void setupData(List<TradeRecordMerchantItem> data) {
        mData.clear();
        if (null != data) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        // The gap between rows comes from ScreenUtil.dip2px applied to 5, wider than the 1 used by
        // MerchantTradeAdapter.
        layoutHelper.setVGap(ScreenUtil.dip2px(mContext, 5));
        return layoutHelper;
    }

    @NonNull
    @Override
    public MonthVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthVH(LayoutInflater.from(mContext).inflate(R.layout.item_trade_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthVH mainVH, int position) {
        // This skips positions past the end of the list, for example a bind that follows a
        // shrinking setupData.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        TradeRecordMerchantItem merchant = mData.get(position);

        mainVH.merchantName.setText("商户姓名：" + merchant.getMerchantName());
        mainVH.merchantNo.setText("商户编号：" + merchant.getMerchantNo());
        mainVH.totalAmount.setText(merchant.getTradeTotal());
        // The listener is set again on every bind, so a recycled row opens the merchant it shows
        // now, not the one it held before. The lambda captures this bind's merchant.
        mainVH.itemView.setOnClickListener(view -> {
            MerchantTradeActivity.start(mContext, mMonth, merchant.getMerchantNo());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MonthVH extends RecyclerView.ViewHolder {

        private TextView merchantName;

        private TextView merchantNo;

        private TextView totalAmount;

        MonthVH(@NonNull View itemView) {
            super(itemView);
            merchantName = itemView.findViewById(R.id.merchant_name);
            merchantNo = itemView.findViewById(R.id.merchant_no);
            totalAmount = itemView.findViewById(R.id.total_amount);
        }
    }
}
