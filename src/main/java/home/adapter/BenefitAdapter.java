/*
 * Shows one earnings summary card in a vlayout list: setupData stores a HomeBenefitBean and
 * triggers a rebind, and onBindViewHolder copies its four amount strings into the card's text
 * views. Both the "more" view and the total amount open MyEarningsActivity, but only when
 * TobuyApplication.isAuthed() is true; otherwise a toast asks the user to complete real-name
 * verification first.
 */
package home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import dao.HomeBenefitBean;

import net.fenberix.tobuycompany.MyEarningsActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import util.ToastUtils;

public class BenefitAdapter extends DelegateAdapter.Adapter<BenefitAdapter.BenefitVH> {

    /**
     * Null until setupData is called; while null the card is still laid out, since the item count
     * is fixed at 1, but it keeps its inflated text and gets no click listeners.
     */
    private HomeBenefitBean mData;
    private final Context mContext;

    public BenefitAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the bean rather than merging; passing null makes the next bind skip filling the
     * card.
     */
    public void setupData(HomeBenefitBean data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper gives the one card a row of its own in the combined list.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public BenefitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BenefitVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitVH holder, int position) {
        if (mData == null) {
            return;
        }
        holder.totalAmount.setText(mData.syze);
        holder.cashBackAmount.setText(mData.fxje);
        holder.profitAmount.setText(mData.frje);
        holder.otherAmount.setText(mData.qtje);

        // The same auth check guards both entry points, so an unverified user never reaches
        // MyEarningsActivity from this card.
        holder.more.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                ToastUtils.shortToast("请先进行实名认证");
                return;
            }
            Intent intent = new Intent(mContext, MyEarningsActivity.class);
            mContext.startActivity(intent);
        });
        holder.totalAmount.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                ToastUtils.shortToast("请先进行实名认证");
                return;
            }
            Intent intent = new Intent(mContext,MyEarningsActivity.class);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 regardless of mData, so this section always reserves its slot in the list.
        return 1;
    }

    class BenefitVH extends RecyclerView.ViewHolder {
        private TextView totalAmount;
        private TextView cashBackAmount;
        private TextView profitAmount;
        private TextView otherAmount;
        private View more;

        BenefitVH(@NonNull View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.more);
            totalAmount = itemView.findViewById(R.id.total_amount);
            cashBackAmount = itemView.findViewById(R.id.cash_back_amount);
            profitAmount = itemView.findViewById(R.id.profit_amount);
            otherAmount = itemView.findViewById(R.id.other_amount);
        }
    }
}
