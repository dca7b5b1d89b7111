/*
 * A one-row section header showing the month it was built with, inflated from
 * item_trade_record_month. TradeRecordActivity adds one before each month's merchant list, so the
 * headers and lists alternate in the DelegateAdapter. getItemCount is fixed at 1, and
 * onBindViewHolder ignores the position because only one row exists.
 */
package trade;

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

import net.fenberix.tobuycompany.R;

public class TradeMonthAdapter extends DelegateAdapter.Adapter<TradeMonthAdapter.MonthVH> {

    private final Context mContext;
    private final String mMonth;

    public TradeMonthAdapter(Context context, String month) {
        mContext = context;
        mMonth = month;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper holds one item, which matches the constant count of 1.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public MonthVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthVH(LayoutInflater.from(mContext).inflate(R.layout.item_trade_record_month, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthVH mainVH, int position) {
        // The same month text is written on every bind, so rebinding a recycled holder is
        // harmless.
        mainVH.month.setText(mMonth);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class MonthVH extends RecyclerView.ViewHolder {

        private TextView month;

        MonthVH(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.month);
        }
    }
}
