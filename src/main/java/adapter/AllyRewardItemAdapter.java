/*
 * Supplies one section of a vlayout DelegateAdapter that lists partner reward entries in a
 * single-column grid. Each row shows one AllyRewardCustomItem's partner name and divided amount,
 * and setupData replaces all rows at once.
 */
package adapter;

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

import dao.AllyRewardCustomItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class AllyRewardItemAdapter extends DelegateAdapter.Adapter<AllyRewardItemAdapter.MonthVH> {

    private final Context mContext;
    private List<AllyRewardCustomItem> mData;

    public AllyRewardItemAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show up; null simply empties the section.
     */
    public void setupData(List<AllyRewardCustomItem> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One column with a 5dp vertical gap between rows, converted to pixels for the current
        // screen density.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(1);
        layoutHelper.setVGap(ScreenUtil.dip2px(mContext, 5));
        return layoutHelper;
    }

    @NonNull
    @Override
    public MonthVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthVH(LayoutInflater.from(mContext).inflate(R.layout.item_ally_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthVH holder, int position) {
        // Skips binding for any position outside the current list.
        if (position < 0 || position >= mData.size()) return;
        AllyRewardCustomItem item = mData.get(position);
        // The name gets a fixed "partner name" label in front, while dividedAmount is shown
        // exactly as received, with no formatting.
        holder.allyName.setText("合伙人姓名："+item.customName);
        holder.totalAmount.setText(item.dividedAmount);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MonthVH extends RecyclerView.ViewHolder {
        private TextView allyName;
        private TextView totalAmount;

        MonthVH(@NonNull View itemView) {
            super(itemView);
            allyName=itemView.findViewById(R.id.ally_name);
            totalAmount = itemView.findViewById(R.id.total_amount);
        }
    }
}
