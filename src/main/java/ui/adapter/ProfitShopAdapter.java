/*
 * Binds merchant back-total records from ProfitBean into a vlayout section using the item_profit
 * layout. Each row shows a fixed activated-deposit line, the back reward in red followed by "元",
 * the merchant number and the trade date. The reward is shown exactly as given, with no sign
 * added. setupData replaces the list and redraws it.
 */
package ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.model.ProfitBean;

//商户的
public class ProfitShopAdapter extends DelegateAdapter.Adapter<ProfitShopAdapter.ProfitShopVH> {

    private final Context mContext;

    private List<ProfitBean.BackTotalBean> mData;

    public ProfitShopAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the given records into the adapter's own list, leaving it empty for null, and then
     * always refreshes all rows.
     */
    public void setupData(List<ProfitBean.BackTotalBean> data){
        mData.clear();
        if(null != data)
            mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list rather than a copy.
     */
    public List<ProfitBean.BackTotalBean> getData(){
        return mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitShopAdapter.ProfitShopVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProfitShopAdapter.ProfitShopVH(LayoutInflater.from(mContext).inflate(R.layout.item_profit,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitShopAdapter.ProfitShopVH profileVH, int i) {
        //商户押金
        Spanned amount1;
        // The same constant deposit text is shown for every record, whatever the bean holds.
        amount1 = Html.fromHtml("商户押金："+"<font color=#0CA6F0>已激活" + "</font>");
        profileVH.amount.setText(amount1);

        //下面的奖励

        Spanned backReward;
        // The amount is coloured while the "元" suffix stays outside the font tag in the default
        // colour. For example, "20" renders as a red "20" followed by "  元".
        backReward = Html.fromHtml("返现奖励："+"<font color=#FF2F2F>" + mData.get(i).getBackReward() + "</font>" + "  元");
        profileVH.income.setText(backReward);


        // This adapter uses the short merchant-number label, and binds reward to the merchant
        // number and merchant to the trade date.
        profileVH.reward.setText("商编："+mData.get(i).getMerchantNo());
        profileVH.merchant.setText(mData.get(i).getTransDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four item_profit text views once per inflated row.
     */
    class ProfitShopVH extends RecyclerView.ViewHolder{

        private TextView amount;
        private TextView income;
        private TextView reward;
        private TextView merchant;


        ProfitShopVH(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.item_profit_name);
            income = itemView.findViewById(R.id.item_profit_money);
            reward = itemView.findViewById(R.id.item_profit_type);
            merchant = itemView.findViewById(R.id.item_profit_time);


        }

    }
}
