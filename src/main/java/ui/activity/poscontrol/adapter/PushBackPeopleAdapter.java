/*
 * Binds one expandable row per PushBackPeopleBean inside a vlayout DelegateAdapter; each row shows
 * a name, a masked phone number and a device count. When a row is expanded it hosts a nested
 * RecyclerView, driven by a new PushBackPosAdapter built from that person's records. Expansion
 * state is kept in each bean's selected flag, so a rebind restores it. Header and expiry-strip
 * clicks report through EventBus HasPushEvent posts. The batch toggle writes the row position, as
 * a string, into the shared TobuyApplication.piliangPosition collection, and the nested
 * PushBackPosAdapter receives that same string to look itself up there.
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
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;

import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;

public class PushBackPeopleAdapter extends DelegateAdapter.Adapter<PushBackPeopleAdapter.ProfitVH> {
    private final Context mContext;
    /**
     * Replaced by the constructor and by setData, which both keep the passed list reference rather
     * than a copy, so the initial empty list only exists until construction finishes.
     */
    private List<PushBackPeopleBean> datas = new ArrayList<>();
    /**
     * Points at the nested adapter created most recently by any bind or header click; each row's
     * RecyclerView keeps its own adapter, so this field only ever tracks the last one.
     */
    PushBackPosAdapter adapter;
    public PushBackPeopleAdapter(Context context, List<PushBackPeopleBean> data) {
        this.mContext = context;
        this.datas = data;
    }
    /**
     * Swaps in a new list and redraws every row; rows reopen only where the new beans carry the
     * selected flag and have records.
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
        // A position outside the current list binds nothing and leaves the recycled views showing
        // whatever they held before.
        if(position<0||position>=datas.size()){
            return;
        }
        String realName=datas.get(position).getRealName();
        // The phone string must hold at least 11 characters, because indices 0-2 and 7-10 are
        // kept; for example 12345678901 is shown as 123****8901, and a shorter string makes
        // substring throw.
        String phone=datas.get(position).getPhoneNumber();
        // mask the middle digits of the phone number
        String phoneres= phone.substring(0, 3)+"****"+phone.substring(7, 11);
        holder.custom.setText(realName);
        holder.posnum.setText(datas.get(position).getCount()+"台");
        holder.flow_custom_phone.setText(phoneres);
        // A row opens only when it has records and its bean is flagged selected, so a selected
        // bean with an empty record list still renders collapsed. Each bind builds a fresh
        // PushBackPosAdapter and passes position as a string, which that adapter compares against
        // TobuyApplication.piliangPosition to decide batch mode.
        if(datas.get(position).getPosRecords().size()>0&&datas.get(position).isSelected()){
            holder.device_list.setVisibility(View.VISIBLE);
            holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
            holder.pushback_title_linear.setVisibility(View.VISIBLE);
            holder.flow_custom_head.setSelected(true);
            adapter = new PushBackPosAdapter(mContext,datas.get(position).getPosRecords(), position+"");
            holder.device_list.setAdapter(adapter);
            holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
        }else {
            holder.pushback_title_linear.setVisibility(View.GONE);
            holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
            holder.device_list.setVisibility(View.GONE);
            holder.flow_custom_head.setSelected(false);
        }
        holder.flow_custom_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean takes the new state before the header toggles, and both lines invert
                // the header's current state, so they end up equal. For example, an unselected
                // header sets the bean to true, then the header to true, and the list opens.
                datas.get(position).setSelected(!holder.flow_custom_head.isSelected());
                holder.flow_custom_head.setSelected(!holder.flow_custom_head.isSelected());

                if (holder.flow_custom_head.isSelected()) {
                    holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter = new PushBackPosAdapter(mContext,datas.get(position).getPosRecords(), position+"");
                    holder.device_list.setAdapter(adapter);
                    holder.pushback_title_linear.setVisibility(View.VISIBLE);
                    holder.device_list.setVisibility(View.VISIBLE);
                    holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
                } else {
                    holder.pushback_title_linear.setVisibility(View.GONE);
                    holder.device_list.setVisibility(View.GONE);
                    holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
                }
                // When the row has no records, the header click also posts a HasPushEvent with the
                // row's fromId and two empty strings, whether the row just opened or closed; rows
                // that have records post nothing here.
                if (datas.get(position).getPosRecords().size()<1){
                    EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(),"",""));
                }
            }
        });
        // The expiry strip flips youxiaoqi_image's selected state and posts a HasPushEvent for the
        // row's fromId, with "expire_start_time" in the second argument when switching off and in
        // the third when switching on.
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
        // Batch state lives in the app-wide piliangPosition collection, keyed by the row position
        // string, so it survives rebinding; this check restores the selected flag and background
        // before the listener toggles them.
        boolean piliang = TobuyApplication.piliangPosition.contains(position+"");
        holder.piliangchuli_text.setSelected(piliang);
        holder.piliangchuli_text.setBackgroundResource(piliang ? R.mipmap.morechangeyes : R.mipmap.morechangeno);
        holder.piliangchuli_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!holder.piliangchuli_text.isSelected()){
                    holder.piliangchuli_text.setSelected(true);
                    holder.piliangchuli_text.setBackgroundResource(R.mipmap.morechangeyes);
                    // The key uses the same position+"" form that the nested PushBackPosAdapter
                    // holds as mposition, which is how that list knows batch mode is on for this
                    // row.
                    TobuyApplication.piliangPosition.add(position+"");
                }else{
                    holder.piliangchuli_text.setSelected(false);
                    holder.piliangchuli_text.setBackgroundResource(R.mipmap.morechangeno);
                    TobuyApplication.piliangPosition.remove(position+"");
                }
            }
        });
    }
    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_pushback_flowedpeople, parent, false));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the views of R.layout.layout_pushback_flowedpeople so that each bind reuses them
     * instead of calling findViewById again.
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
