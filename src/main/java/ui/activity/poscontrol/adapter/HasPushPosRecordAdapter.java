/*
 * Shows pushed devices as numbered rows with the SN, an opening-status label and a cash-back
 * amount formatted by StringUtils.getFormatPriceInt plus 元, inside a vlayout DelegateAdapter.
 * Unlike the people adapter, it owns its list and copies the caller's items into it. setupData
 * clears and refills that list, and getData hands out the same internal list. Every bind hides the
 * query arrow.
 */
package ui.activity.poscontrol.adapter;

import Utils.StringUtils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.beanmodel.PushPosBean;

public class HasPushPosRecordAdapter extends DelegateAdapter.Adapter<HasPushPosRecordAdapter.ProfitVH> {

    private final Context mContext;
    /**
     * Owned list. The constructor and setupData copy items into it, and a null input leaves it
     * empty rather than null.
     */
    private List<PushPosBean.RecordsBean> mData = new ArrayList<>();

    public HasPushPosRecordAdapter(Context context, List<PushPosBean.RecordsBean> data) {
        this.mContext = context;
        if (data != null) mData.addAll(data);
    }

    /**
     * 设置数据
     */
    public void setupData(List<PushPosBean.RecordsBean> data) {
        // Clearing before adding means setupData replaces the contents, never appends. Passing
        // null empties the list.
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so edits made through it change what the next notify
     * displays.
     */
    public List<PushPosBean.RecordsBean> getData() {
        return mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_haspush_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
        // No bounds check here. The position must be valid for the list.
        PushPosBean.RecordsBean recordsBean = mData.get(position);

        holder.queryArrow.setVisibility(View.GONE);
        // The index is 1-based: position 0 shows "1".
        holder.index.setText((position+1)+"");
        holder.sn.setText(recordsBean.getPosSn()+"");

        // Reset on every bind because a recycled holder may still carry the red colour set for
        // status "3".
        holder.status.setTextColor(mContext.getResources().getColor(R.color.tc_333333)); // 默认的颜色
        // 设置状态
        if ("4".equals(recordsBean.getActiveStatus())) { //4通过
            holder.status.setText("已开通");
        } else if ("3".equals(recordsBean.getActiveStatus())) { //3拒绝
            holder.status.setText("审核失败");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red_ff0000)); //审核失败 红色

        } else if ("".equals(recordsBean.getActiveStatus())) {
            holder.status.setText("未开通");
        } else if ("2".equals(recordsBean.getActiveStatus())) { //2 待审核
            holder.status.setText("审核中");
        }

        else if ("5".equals(recordsBean.getActiveStatus())) { // 已激活
            holder.status.setText("已激活");
        }else if ("6".equals(recordsBean.getActiveStatus())) { // 已达标
            holder.status.setText("已达标");
        }
        else {
            holder.status.setText("未开通");
        }

        // 设置返现数额
        holder.returnmoney.setText(StringUtils.getFormatPriceInt(recordsBean.getBackAmount())+"元");

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ProfitVH extends RecyclerView.ViewHolder {

        TextView returnmoney;
        TextView index;
        TextView sn;
        TextView status;

        ImageView queryArrow;
        View wrap;
        View childLayout;

        TextView merchantNumber, rate, phone,name;

        ProfitVH(@NonNull View view) {
            super(view);
            wrap=view.findViewById(R.id.wrap);
            returnmoney = view.findViewById(R.id.returnmoney);
            index = view.findViewById(R.id.index);
            sn = view.findViewById(R.id.sn);
            status = view.findViewById(R.id.open_status);
            queryArrow = view.findViewById(R.id.query_arrow);
            childLayout = view.findViewById(R.id.child_layout);

            merchantNumber = view.findViewById(R.id.merchant_number);
            rate = view.findViewById(R.id.rate);
            phone = view.findViewById(R.id.phone);
            name = view.findViewById(R.id.name);

        }
    }
}
