/*
 * Binds cash-back reward records into a vlayout section using the item_profit layout. Each row
 * shows a fixed activated-deposit line, the back reward in red with a sign, the merchant number
 * and the trade date. setupData replaces the list and redraws it, and binding reads each record by
 * position.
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

import ui.model.ProfitCrahBean;

public class ProfitMoneyCrahAdapter extends DelegateAdapter.Adapter<ProfitMoneyCrahAdapter.ProfitMoneyVH> {

    private final Context mContext;

    private List<ProfitCrahBean.RecordsBean> mData;

    public ProfitMoneyCrahAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the records into the adapter's own list, so a null argument leaves it empty. Every
     * call triggers a full refresh.
     */
    public void setupData(List<ProfitCrahBean.RecordsBean> data){
        mData.clear();
        if(null != data)
            mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list, not a copy.
     */
    public List<ProfitCrahBean.RecordsBean> getData(){
        return mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitMoneyCrahAdapter.ProfitMoneyVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProfitMoneyCrahAdapter.ProfitMoneyVH(LayoutInflater.from(mContext).inflate(R.layout.item_profit,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitMoneyCrahAdapter.ProfitMoneyVH profileVH, int i) {
        //商户押金
        Spanned amount1;
        // The deposit line is the same text for every record, and no bean field feeds it.
        amount1 = Html.fromHtml("商户押金： <font color=#0CA6F0>已激活</font>");
        profileVH.amount.setText(amount1);

        //下面的奖励

        Spanned backReward;
        backReward = Html.fromHtml("返现奖励："+"<font color=#FF2F2F>" + mData.get(i).getBackReward() + "</font>");
        // A "-" anywhere means negative. Otherwise "+" is prefixed, so "5" shows as "+5" and "-5"
        // is left unchanged.
        if (!mData.get(i).getBackReward().contains("-")){
            //如果不包含负号则自动加上正号
            backReward = Html.fromHtml("返现奖励："+"<font color=#FF2F2F>" + "+" + mData.get(i).getBackReward() + "</font>");
        }
        profileVH.income.setText(backReward);


        profileVH.reward.setText("商户编号："+mData.get(i).getMerchantNo());
        profileVH.merchant.setText(mData.get(i).getTransDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the row's text views. Here reward carries the merchant number and merchant carries
     * the trade date.
     */
    class ProfitMoneyVH extends RecyclerView.ViewHolder{

        private TextView amount;
        private TextView income;
        private TextView reward;
        private TextView merchant;


        ProfitMoneyVH(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.item_profit_name);
            income = itemView.findViewById(R.id.item_profit_money);
            reward = itemView.findViewById(R.id.item_profit_type);
            merchant = itemView.findViewById(R.id.item_profit_time);


        }

    }
}
