/*
 * Feeds profit summary beans into a vlayout DelegateAdapter section. setupData replaces the list
 * and redraws it. Each bean binds its total amount, divided income, active reward and active
 * merchant values to four text views of item_profit_top.
 */
package ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

public class ProfitAdapter extends DelegateAdapter.Adapter<ProfitAdapter.ProfitVH> {

    private final Context mContext;

    /**
     * Created empty in the constructor and only cleared and refilled after that, so getData keeps
     * returning this same list.
     */
    private List<ProfitBean> mData;
    public int index=-1;

    public ProfitAdapter(Context context){
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * appear. A null argument leaves the list empty, and every call triggers a full refresh.
     */
    public void setupData(List<ProfitBean> data){
        mData.clear();
        if(null != data)
            mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Edits made through it need a notify call before they
     * show.
     */
    public List<ProfitBean> getData(){
        return mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.item_profit_top,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH profileVH, int i) {
        // A position outside the list leaves the row's views as they were instead of throwing.
        if(i < 0 || i >= mData.size())
            return;
        ProfitBean b = mData.get(i);
        profileVH.amount.setText(b.getTotalAmount());
        profileVH.income.setText(b.getDividedIncome());
        profileVH.reward.setText(b.getActiveReward());
        profileVH.merchant.setText(b.getActiveMerchant());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets text.
     */
    class ProfitVH extends RecyclerView.ViewHolder{

        private TextView amount;
        private TextView income;
        private TextView reward;
        private TextView merchant;

        ProfitVH(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.item_profit_total_amount);
            income = itemView.findViewById(R.id.item_profit_divided_income);
            reward = itemView.findViewById(R.id.item_profit_active_reward);
            merchant = itemView.findViewById(R.id.item_profit_active_merchant);
        }

    }
}
