/*
 * Shows a list of work orders, each with its number, type, creation time and a colored status
 * line. setupData copies the given items into an adapter-owned list and refreshes, and a null
 * argument just empties it. Tapping a row opens WorkOrderDetailActivity for that order's id.
 */
package adapter;

import activity.WorkOrderDetailActivity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dao.WorkOrderItem;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class WorkOrderListAdapter extends RecyclerView.Adapter<WorkOrderListAdapter.WorkOrderVH> {

    private final Context mContext;
    /**
     * Owned by the adapter. setupData empties it and copies the new items in, so the caller's list
     * is never held.
     */
    private List<WorkOrderItem> mData;

    public WorkOrderListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setupData(List<WorkOrderItem> beans) {
        mData.clear();
        if (beans != null) {
            mData.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorkOrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorkOrderVH(LayoutInflater.from(mContext).inflate(R.layout.item_work_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkOrderVH holder, int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= mData.size()) return;
        WorkOrderItem workOrderItem = mData.get(position);
        holder.workOrderNo.setText("工单号：" + workOrderItem.workOrderNo);
        holder.workOrderType.setText("类型：" + workOrderItem.workOrderType);
        holder.time.setText(workOrderItem.gmtCreate);
        // State 1 asks for handling within processTime working days, for example "请于3个工作日内处理" when
        // processTime is 3. States 2 to 4 show fixed labels. Any other state leaves the text and
        // color as they were.
        if (workOrderItem.workOrderState == 1) {
            holder.status.setText("请于" + workOrderItem.processTime + "个工作日内处理");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red_ff2f2f));
        } else if (workOrderItem.workOrderState == 2) {
            holder.status.setText("待审核");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.orange_f0ad59));
        } else if (workOrderItem.workOrderState == 3) {
            holder.status.setText("处理失败");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red_ff2f2f));
        } else if (workOrderItem.workOrderState == 4) {
            holder.status.setText("处理完成");
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_4dd28b));
        }
        // The lambda captures this row's item, so a tap opens the order that was bound last, not
        // one looked up by position later.
        holder.itemView.setOnClickListener(v -> {
            WorkOrderDetailActivity.start(mContext, workOrderItem.id);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class WorkOrderVH extends RecyclerView.ViewHolder {
        private TextView workOrderNo, workOrderType, time, status;

        WorkOrderVH(@NonNull View itemView) {
            super(itemView);
            workOrderNo = (TextView) itemView.findViewById(R.id.work_order_no);
            workOrderType = (TextView) itemView.findViewById(R.id.work_order_type);
            time = (TextView) itemView.findViewById(R.id.time);
            status = (TextView) itemView.findViewById(R.id.status);
        }
    }
}
