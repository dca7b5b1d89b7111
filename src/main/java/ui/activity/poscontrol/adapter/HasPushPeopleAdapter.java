/*
 * Lists the people devices were pushed to, one row each with the real name and the device count
 * followed by 台, inside a vlayout DelegateAdapter. Tapping a row's header opens HasPushPosAct with
 * that person's toId, count and name. This only happens when the person has no pos records.
 * setData swaps in a whole new list and refreshes every row.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.HasPushPosAct;
import ui.activity.poscontrol.beanmodel.PushPeopleBean;

public class HasPushPeopleAdapter extends DelegateAdapter.Adapter<HasPushPeopleAdapter.ProfitVH> {

    private final Context mContext;
    /**
     * Holds the caller's list reference directly. A null list makes getItemCount throw a
     * NullPointerException.
     */
    private List<PushPeopleBean> datas = new ArrayList<>();

    public HasPushPeopleAdapter(Context context, List<PushPeopleBean> data) {

        mContext = context;
        datas = data;
    }

    /**
     * 设置数据
     */
    public void setData(List<PushPeopleBean> data) {
        // Replaces the reference rather than copying, so later changes the caller makes to this
        // list show up on the next refresh.
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_haspush_flowedpeople, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
        // A position outside the current list leaves the row unbound instead of throwing.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        String name = datas.get(position).getRealName();

        holder.custom.setText(name);
        holder.posnum.setText(datas.get(position).getCount() + "台");

        // The click handler keeps the bind-time position and reads datas only when tapped, so it
        // sees whatever list is current at that moment.
        holder.flow_custom_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when posRecords is null or empty. Rows that already
                // carry records ignore the tap.
                if (datas.get(position).getPosRecords()==null || datas.get(position).getPosRecords().size()<1){ // 未展开
                    Intent intent = new Intent(mContext, HasPushPosAct.class);
                    intent.putExtra("toid",  datas.get(position).getToId());
                    // The count is passed as the same value shown in the row, e.g. 3 for a row
                    // reading "3台".
                    intent.putExtra("count",datas.get(position).getCount());//台数
                    intent.putExtra("name",datas.get(position).getRealName());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ProfitVH extends RecyclerView.ViewHolder {
        TextView posnum;
        TextView custom;
        ImageView customArrow;
    RelativeLayout flow_custom_head;

        ProfitVH(@NonNull View view) {
            super(view);

            posnum = view.findViewById(R.id.peoplehasposnum);
            custom = view.findViewById(R.id.flow_custom_name);
            customArrow = view.findViewById(R.id.flow_expand_arrow);
            flow_custom_head = view.findViewById(R.id.flow_custom_head);
        }
    }
}
