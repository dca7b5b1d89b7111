/*
 * Fills one vlayout block with a card per person from a list of PushBackPeopleBean: real name, a
 * masked phone number, a device count and a collapsible nested list of that person's pos records
 * shown through PushBackPosAdapter. Whether a card is expanded is stored in the bean's selected
 * flag, so onBindViewHolder can restore it whenever the row is rebound. Batch-selection marks are
 * kept as position strings in the shared TobuyApplication.piliangPosition collection, which other
 * code can read. Clicks do not load data here; they post HasPushEvent on the default EventBus with
 * the person's fromId and sort-field strings, and the subscriber responds by calling setData with
 * a new list.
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

/**
 * Adapter for the cards. Each card's nested RecyclerView gets a new PushBackPosAdapter whenever
 * the card is bound or expanded.
 */
public class PushBackRecordOtherPeopleAdapter extends DelegateAdapter.Adapter<PushBackRecordOtherPeopleAdapter.ProfitVH> {


    /**
     * Holds the caller's list itself, because the constructor and setData assign the reference
     * without copying. Changes made to that list elsewhere appear after the next notify.
     */
    private List<PushBackPeopleBean> datas = new ArrayList<>();
    private final Context mContext;

    public PushBackRecordOtherPeopleAdapter(Context context, List<PushBackPeopleBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    /**
     * The nested adapter that was created most recently, by any card, in onBindViewHolder or in a
     * header click. setData notifies only this one, not the adapters of other expanded cards.
     */
    PushBackPosAdapter adapter=null;


    public void setData(List<PushBackPeopleBean> datas) {
        this.datas = datas;
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // Rebinding every card rebuilds the nested adapters of expanded cards from the new list,
        // so the adapter notified above is replaced by one created during the rebind.
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public PushBackRecordOtherPeopleAdapter.ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_pushback_flowedpeople, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, final int position) {
        // Positions outside the list are ignored. Such a holder keeps whatever it showed from its
        // previous binding.
        if (position >= 0&&position<datas.size()) {
            String custom_name=datas.get(position).getRealName();
            String phone=datas.get(position).getPhoneNumber();
            // Keeps characters 0–2 and 7–10 and masks the rest, so "13812345678" becomes
            // "138****5678". The number must have at least 11 characters, or substring throws
            // StringIndexOutOfBoundsException.
            String newphone=phone.substring(0,3)+"****"+phone.substring(7,11);
            holder.custom.setText(custom_name);
            holder.posnum.setText(datas.get(position).getCount()+"台");
            holder.flow_custom_phone.setText(newphone);
            holder.flow_custom_head.setSelected(datas.get(position).isSelected());
            // Batch selection is stored by adapter position as a string, so row 3 is recorded as
            // "3". The mark belongs to whichever person occupies that position, not to a
            // particular person.
            boolean piliangSelected = TobuyApplication.piliangPosition.contains(""+position);
            holder.piliangchuli_text.setSelected(piliangSelected);
            holder.piliangchuli_text.setBackgroundResource(piliangSelected ? R.mipmap.morechangeyes : R.mipmap.morechangeno);
            // A card is expanded only when its bean is selected and has at least one record. A
            // selected bean with no records is drawn collapsed on rebind.
            if(datas.get(position).getPosRecords().size()>0&&datas.get(position).isSelected()){
                holder.device_list.setVisibility(View.VISIBLE);
                holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                holder.pushback_title_linear.setVisibility(View.VISIBLE);
                // The position is passed to the nested adapter as a string, the same key format
                // that piliangPosition uses.
                adapter=new PushBackPosAdapter(mContext,datas.get(position).getPosRecords(),""+position);
                holder.device_list.setAdapter(adapter);
                holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
            }else{
                holder.pushback_title_linear.setVisibility(View.GONE);
                holder.device_list.setVisibility(View.GONE);
                holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
            }
            holder.flow_custom_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean flag is set from the view state before the view flips, so both end
                    // on the same value. The position used here is the one captured when the row
                    // was bound.
                    datas.get(position).setSelected(!holder.flow_custom_head.isSelected());
                    holder.flow_custom_head.setSelected(!holder.flow_custom_head.isSelected());
                    if (holder.flow_custom_head.isSelected()) {
                        // The nested list is rebuilt only when records exist. With no records, the
                        // title row and the empty list area still become visible on expand.
                        if (datas.get(position).getPosRecords().size() > 0) {
                            holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                            adapter=new PushBackPosAdapter(mContext,datas.get(position).getPosRecords(),""+position);
                            holder.device_list.setAdapter(adapter);
                        }
                        holder.pushback_title_linear.setVisibility(View.VISIBLE);
                        holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
                        holder.device_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.pushback_title_linear.setVisibility(View.GONE);
                        holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
                        holder.device_list.setVisibility(View.GONE);
                    }
                    // Fires on every click, on both expand and collapse, for as long as the person
                    // has no records. The event carries only the fromId and two empty sort
                    // strings.
                    if(datas.get(position).getPosRecords().size()<1){
                        EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(), "", ""));
                    }
                }
            });
            holder.youxiaoqi_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image's selected state decides where "expire_start_time" goes in
                    // HasPushEvent: the second argument when the image is turning off, the third
                    // when it is turning on. onBindViewHolder never resets this image, so its
                    // state stays with the view holder.
                    if(holder.youxiaoqi_image.isSelected()){
                        holder.youxiaoqi_image.setSelected(false);
                        holder.youxiaoqi_image.setBackgroundResource(R.mipmap.topsearch);
                        EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(), "expire_start_time", ""));
                    }else{
                        holder.youxiaoqi_image.setSelected(true);
                        holder.youxiaoqi_image.setBackgroundResource(R.mipmap.downsearch);
                        EventBus.getDefault().post(new HasPushEvent(datas.get(position).getFromId(), "", "expire_start_time"));
                    }
                }
            });

            holder.piliangchuli_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected flag, its background and the shared position set change
                    // together, so the set holds exactly the rows currently drawn as chosen.
                    if(!holder.piliangchuli_text.isSelected()){
                        holder.piliangchuli_text.setSelected(true);
                        holder.piliangchuli_text.setBackgroundResource(R.mipmap.morechangeyes);
                        TobuyApplication.piliangPosition.add(""+position);
                    }else{
                        holder.piliangchuli_text.setSelected(false);
                        holder.piliangchuli_text.setBackgroundResource(R.mipmap.morechangeno);
                        TobuyApplication.piliangPosition.remove(""+position);
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the views of layout_pushback_flowedpeople once, when the holder is created, so each
     * bind only sets values and listeners.
     */
    class ProfitVH extends RecyclerView.ViewHolder {
        RecyclerView device_list;
        TextView posnum;
        TextView custom;
        TextView flow_custom_phone;
        ImageView customArrow;
        RelativeLayout flow_custom_head;
        LinearLayout pushback_title_linear;
        LinearLayout youxiaoqi_linear;
        ImageView youxiaoqi_image;
        TextView piliangchuli_text;


        public ProfitVH(@NonNull View itemView) {
            super(itemView);
            device_list = itemView.findViewById(R.id.device_list);
            posnum=itemView.findViewById(R.id.peoplehasposnum);
            custom=itemView.findViewById(R.id.flow_custom_name);
            flow_custom_phone=itemView.findViewById(R.id.flow_custom_phone);
            customArrow=itemView.findViewById(R.id.flow_expand_arrow);
            flow_custom_head=itemView.findViewById(R.id.flow_custom_head);
            pushback_title_linear=itemView.findViewById(R.id.pushback_title_linear);
            youxiaoqi_linear=itemView.findViewById(R.id.youxiaoqi_linear);
            youxiaoqi_image=itemView.findViewById(R.id.youxiaoqi_image);
            piliangchuli_text=itemView.findViewById(R.id.piliangchuli_text);
        }
    }
}
