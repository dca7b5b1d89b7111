/*
 * Binds expand-profit records into a vlayout section using the item_profitpromotion layout. Each
 * row shows the trade amount in blue and the income in red under its divided-type label with a
 * sign. It also shows the merchant number, the trade date and a payment-kind badge. setupData
 * swaps in a new record list and redraws, and onBindViewHolder reads each field by position from
 * that list.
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

import ui.model.ProfitExpandBean;

public class ProfitMoneyExpandAdapter extends DelegateAdapter.Adapter<ProfitMoneyExpandAdapter.ProfitMoneyVH> {

    private final Context mContext;

    private List<ProfitExpandBean.RecordsBean> mData;

    public ProfitMoneyExpandAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Clears and refills the internal list, so the caller's list is not kept and a null argument
     * leaves the list empty. A full refresh follows every call.
     */
    public void setupData(List<ProfitExpandBean.RecordsBean> data){
        mData.clear();
        if(null != data)
            mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Hands out the internal list itself. Changes made through it show only after a notify call.
     */
    public List<ProfitExpandBean.RecordsBean> getData(){
        return mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitMoneyExpandAdapter.ProfitMoneyVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProfitMoneyExpandAdapter.ProfitMoneyVH(LayoutInflater.from(mContext).inflate(R.layout.item_profitpromotion,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitMoneyExpandAdapter.ProfitMoneyVH profileVH, int i) {
        Spanned amount;
        Spanned dividedIncome;
        // The values are wrapped in font tags and parsed by Html.fromHtml, so they come out as
        // coloured spans inside one TextView.
        amount = Html.fromHtml("交易金额："+"<font color=#0CA6F0>" + mData.get(i).getAmount() + "</font>");
        dividedIncome = Html.fromHtml(mData.get(i).getDivitedType()+"：" +"<font color=#FF2F2F>" + mData.get(i).getIncome() + "</font>");
        // Only a missing "-" adds the "+" prefix. For example, "8.20" becomes "+8.20" and "-1.10"
        // is left alone.
        if (!mData.get(i).getIncome().contains("-")){
            //如果不包含负号则加上正号
            dividedIncome = Html.fromHtml(mData.get(i).getDivitedType()+"：" +"<font color=#FF2F2F>" + "+" + mData.get(i).getIncome() + "</font>");
        }

        profileVH.amount.setText(amount);
        profileVH.income.setText(dividedIncome);
        profileVH.reward.setText("商户编号："+mData.get(i).getMerchantNo());
        profileVH.merchant.setText(mData.get(i).getTransDate());

        //支付的方式
        if (mData.get(i).getOperationType().equals("0")){
            profileVH.paytype.setText(mData.get(i).getTradeType());
            profileVH.paytype.setBackground(mContext.getResources().getDrawable(R.drawable.bg_profitpromotion));
        }else if (mData.get(i).getOperationType().equals("1")){
            profileVH.paytype.setBackground(mContext.getResources().getDrawable(R.drawable.bg_profitpromotion2));
            profileVH.paytype.setText("冲正");
        }else if (mData.get(i).getOperationType().equals("2")){
            profileVH.paytype.setBackground(mContext.getResources().getDrawable(R.drawable.bg_profitpromotion2));
            profileVH.paytype.setText("撤销");
        }else{
            profileVH.paytype.setText(mData.get(i).getTradeType());
            profileVH.paytype.setBackground(mContext.getResources().getDrawable(R.drawable.bg_profitpromotion));
        }
        // An empty trade type hides the badge, except for the fixed "冲正" and "撤销" labels,
        // which stay visible.
        if(mData.get(i).getTradeType().equals("") && !mData.get(i).getOperationType().equals("1")
                && !mData.get(i).getOperationType().equals("2")){
            // For example, operation "2" with an empty trade type still shows "撤销", but operation
            // "0" with an empty trade type hides the badge.
            profileVH.paytype.setVisibility(View.GONE);
        }else{
            // Set explicitly so a recycled row whose badge was hidden shows it again.
            profileVH.paytype.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the five views of item_profitpromotion once per row. As bound above, reward shows
     * the merchant number and merchant shows the trade date.
     */
    class ProfitMoneyVH extends RecyclerView.ViewHolder{

        private TextView amount;
        private TextView income;
        private TextView reward;
        private TextView merchant;
        private TextView paytype;

        ProfitMoneyVH(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.item_profit_name);
            income = itemView.findViewById(R.id.item_profit_money);
            reward = itemView.findViewById(R.id.item_profit_type);
            merchant = itemView.findViewById(R.id.item_profit_time);
            paytype = itemView.findViewById(R.id.item_profit_trade);

        }

    }
}
