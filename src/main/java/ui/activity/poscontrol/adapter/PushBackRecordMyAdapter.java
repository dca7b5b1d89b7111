/*
 * Shows one expandable row per PushBackPeopleBean in a vlayout DelegateAdapter, with a name, a
 * masked phone number and a device count. When a row is expanded it holds a nested RecyclerView
 * backed by a new PushBackRecordPosAdapter built from that person's records. Expansion is
 * remembered in each bean's selected flag, so rebinding reopens the row. The header and the expiry
 * strip send HasPushEvent posts through EventBus, and the nested adapter is given no row position.
 */
package ui.activity.poscontrol.adapter;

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

import event.HasPushEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;

public class PushBackRecordMyAdapter extends DelegateAdapter.Adapter<PushBackRecordMyAdapter.ProfitVH> {
    private final Context mContext;
    private List<PushBackPeopleBean> datas = new ArrayList<>();
    /**
     * Last nested adapter created; each expanded row's RecyclerView holds its own reference.
     */
    PushBackRecordPosAdapter adapter;
    public PushBackRecordMyAdapter(Context context, List<PushBackPeopleBean> data) {
        this.mContext = context;
        this.datas = data;
    }
    /**
     * Replaces the list and redraws all rows; expansion then follows the new beans' selected
     * flags.
     */
    public void setData(List<PushBackPeopleBean> data){
        this.datas = data;
        this.notifyDataSetChanged();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, final int position) {
        // Out-of-range positions return before any view is touched.
        if(position<0||position>=datas.size()){
            return;
        }
        String realName=datas.get(position).getRealName();
        // getPhoneNumber must return at least 11 characters for the masking below; for example
        // 12345678901 becomes 123****8901.
        String phone=datas.get(position).getPhoneNumber();
        // mask the middle digits of the phone number
        String phoneres= phone.substring(0, 3)+"****"+phone.substring(7, 11);
        holder.custom.setText(realName);
        holder.posnum.setText(datas.get(position).getCount()+"台");
        holder.flow_custom_phone.setText(phoneres);
        // A row needs both records and the selected flag to open; each bind attaches a fresh
        // PushBackRecordPosAdapter built from the bean's record list.
        if(datas.get(position).getPosRecords().size()>0&&datas.get(position).isSelected()){
            holder.device_list.setVisibility(View.VISIBLE);
            holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
            holder.pushback_title_linear.setVisibility(View.VISIBLE);
            holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
            holder.flow_custom_head.setSelected(true);
            adapter = new PushBackRecordPosAdapter(mContext,datas.get(position).getPosRecords());
            holder.device_list.setAdapter(adapter);
        }else {
            holder.pushback_title_linear.setVisibility(View.GONE);
            holder.device_list.setVisibility(View.GONE);
            holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
            holder.flow_custom_head.setSelected(false);
        }
        holder.flow_custom_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is set to the inverse of the header's current state, then the header
                // inverts too, so the two stay equal and the branch below reads the new state.
                datas.get(position).setSelected(!holder.flow_custom_head.isSelected());
                holder.flow_custom_head.setSelected(!holder.flow_custom_head.isSelected());
                if (holder.flow_custom_head.isSelected()) {
                    holder.pushback_title_linear.setVisibility(View.VISIBLE);
                    holder.device_list.setVisibility(View.VISIBLE);
                    holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter = new PushBackRecordPosAdapter(mContext,datas.get(position).getPosRecords());
                    holder.device_list.setAdapter(adapter);
                    holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
                } else {
                    holder.pushback_title_linear.setVisibility(View.GONE);
                    holder.device_list.setVisibility(View.GONE);
                    holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
                }
                // With an empty record list, the header tap posts a HasPushEvent keyed by toId,
                // where PushBackPeopleAdapter uses fromId.
                if (datas.get(position).getPosRecords().size()<1){
                    EventBus.getDefault().post(new HasPushEvent(datas.get(position).getToId(),"",""));
                }
            }
        });
        // The expiry strip toggles youxiaoqi_image and posts the row's fromId, with
        // "expire_start_time" in the second argument when switching off and in the third when
        // switching on.
        holder.youxiaoqi_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.youxiaoqi_image.isSelected()){
                    holder.youxiaoqi_image.setSelected(false);
                    holder.youxiaoqi_image.setBackgroundResource(R.mipmap.topsearch);
                    EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(),"expire_start_time",""));
                }else{
                    holder.youxiaoqi_image.setSelected(true);
                    holder.youxiaoqi_image.setBackgroundResource(R.mipmap.downsearch);
                    EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(),"","expire_start_time"));
                }
            }
        });
    }
    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_pushbackrecordmy_flowedpeople, parent, false));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views found in R.layout.layout_pushbackrecordmy_flowedpeople, using the same ids
     * and field names as PushBackPeopleAdapter's holder.
     */
    class ProfitVH extends RecyclerView.ViewHolder {
        RecyclerView device_list;
        TextView posnum;
        TextView custom;
        TextView flow_custom_phone;
        ImageView customArrow;
        RelativeLayout flow_custom_head;
        LinearLayout pushback_title_linear,youxiaoqi_linear;
        ImageView youxiaoqi_image;
        TextView piliangchuli_text;
        ProfitVH(@NonNull View itemView) {
            super(itemView);
            this.device_list = itemView.findViewById(R.id.device_list);
            this.posnum=itemView.findViewById(R.id.peoplehasposnum);
            this.custom = itemView.findViewById(R.id.flow_custom_name);
            this.flow_custom_phone = itemView.findViewById(R.id.flow_custom_phone);
            this.customArrow = itemView.findViewById(R.id.flow_expand_arrow);
            this.flow_custom_head = itemView.findViewById(R.id.flow_custom_head);
            this.pushback_title_linear = itemView.findViewById(R.id.pushback_title_linear);
            this.youxiaoqi_linear=itemView.findViewById(R.id.youxiaoqi_linear);
            this.youxiaoqi_image=itemView.findViewById(R.id.youxiaoqi_image);
            this.piliangchuli_text=itemView.findViewById(R.id.piliangchuli_text);
        }
    }
}
