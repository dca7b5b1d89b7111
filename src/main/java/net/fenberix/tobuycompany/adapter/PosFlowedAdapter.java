/*
 * Shows one collapsible group per key in data. The header carries the flow customer name of the
 * group's first item, and an inner RecyclerView lists that group's items through
 * PosRecord2Adapter. Expansion is remembered by key in expandedKeys, so a recycled holder bound to
 * another group shows that group's own state. Every key in data needs a non-empty list in map,
 * because binding reads element 0 without a check.
 */
package net.fenberix.tobuycompany.adapter;

import Bean.POSSelectBean;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class PosFlowedAdapter extends DelegateAdapter.Adapter<PosFlowedAdapter.ProfitVH> {
    private final Context mContext;
    PosRecord2Adapter posRecordAdapter;
    HashMap<String, List<POSSelectBean.DataBean.ItemsBean>> map=new HashMap<>();
    public int index=-1;
    private List<String> data;
    /**
     * Keys of the groups that are currently expanded.
     */
    private final HashSet<String> expandedKeys = new HashSet<>();



    public PosFlowedAdapter(Context context, List<String> data,HashMap<String, List<POSSelectBean.DataBean.ItemsBean>> map) {
        mContext=context;
        this.data = data;
        this.map = map;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_flowed_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
        if (position >= 0 && position < data.size()) {
           String customername= map.get(data.get(position)).get(0).getFlowCustomName();
            holder.custom.setText(customername);
            final String key = data.get(position);
            // Header text, arrow and list visibility are reset from the stored state on every
            // bind, which clears whatever a reused holder showed before.
            boolean expanded = expandedKeys.contains(key);
            holder.custom.setSelected(expanded);
            holder.customArrow.setSelected(expanded);
            holder.deviceList.setVisibility(expanded ? View.VISIBLE : View.GONE);
            // 点击展开或收起设备列表
            holder.flow_custom_head.setOnClickListener(v -> {
                // Set.remove returns false when the key was absent, so this toggles membership in
                // one step.
                if (!expandedKeys.remove(key)) {
                    expandedKeys.add(key);
                }
                // The views flip their own selected flags, and the list follows the arrow:
                // selected shows it, unselected hides it.
                holder.custom.setSelected(!holder.custom.isSelected());
                holder.customArrow.setSelected(!holder.customArrow.isSelected());
                holder.deviceList.setVisibility(holder.customArrow.isSelected() ? View.VISIBLE : View.GONE);
            });
            // A new inner adapter is built on every bind, and the field keeps only the most recent
            // one.
            posRecordAdapter = new PosRecord2Adapter(mContext,map.get(data.get(position)));
            holder.deviceList.setLayoutManager(new LinearLayoutManager(holder.deviceList.getContext()));
            // Nested scrolling is turned off, so the inner list does not scroll on its own inside
            // the outer list.
            holder.deviceList.setNestedScrollingEnabled(false);
            holder.deviceList.setAdapter(posRecordAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ProfitVH extends RecyclerView.ViewHolder {
        TextView custom;
        ImageView customArrow;
        LinearLayout handler_info;
        RecyclerView deviceList;
        RelativeLayout flow_custom_head;
        ProfitVH(@NonNull View itemView) {
            super(itemView);
            custom=itemView.findViewById(R.id.flow_custom_name);
            customArrow=itemView.findViewById(R.id.flow_expand_arrow);
            handler_info=itemView.findViewById(R.id.handler_info);
            deviceList=itemView.findViewById(R.id.device_list);
            flow_custom_head=itemView.findViewById(R.id.flow_custom_head);
        }
    }
}
