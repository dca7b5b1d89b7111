/*
 * Renders a vlayout section of people with the same row layout as the other history list, showing
 * a name, a masked phone number, a device count and an expandable nested list of device records.
 * onBindViewHolder fills a row from the PushBackPeopleBean at its position, expanding the nested
 * RecyclerView with a new PushBackHistoryRecordOtherPosAdapter when that bean is selected and has
 * records. Tapping the header flips the bean's flag first and copies it onto the header, then
 * shows or hides the list and, for a person without records, posts a HasHisOtherPushEvent keyed by
 * requestId. Tapping the sort strip flips its image and posts a HasHisOtherPushEvent with
 * expire_start_time in one of two slots.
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

import event.HasHisOtherPushEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import ui.activity.poscontrol.beanmodel.PushBackPeopleBean;

public class PushBackHistoryRecordOtherAdapter extends DelegateAdapter.Adapter<PushBackHistoryRecordOtherAdapter.ProfitVH> {
    private final Context mContext;
    /**
     * The constructor and setData keep the caller's list reference, so flag changes made on click
     * land in the caller's beans and the list must not be null.
     */
    private List<PushBackPeopleBean> datas=new ArrayList<>();
    /**
     * Holds only the nested adapter built most recently by a bind or an expanding tap.
     */
    PushBackHistoryRecordOtherPosAdapter adapter;
    public PushBackHistoryRecordOtherAdapter(Context context, List<PushBackPeopleBean> list) {
        mContext = context;
        datas = list;
    }

    /**
     * Replaces the list and redraws every row, which rebuilds each expanded nested list on bind.
     */
    public void setData(List<PushBackPeopleBean> list) {
        datas = list;
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_pushbackrecordmy_flowedpeople, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ProfitVH holder, final int position) {
        // A position outside the list leaves the holder untouched, keeping its previous texts and
        // listeners.
        if (position>= 0&& position < datas.size()) {



            String realname=datas.get(position).getRealName();
            // The masking below needs at least 11 characters: 12345678901 becomes 123****8901 from
            // indices 0 to 2 and 7 to 10, and a shorter string makes substring throw
            // StringIndexOutOfBoundsException.
            String overtime=datas.get(position).getPhoneNumber();
            // mask the middle digits of the phone number
            String overtime_end=overtime.substring(0,3)+"****"+overtime.substring(7,11);
            holder.custom.setText(realname);
            holder.posnum.setText(datas.get(position).getCount()+"台");
            holder.flow_custom_phone.setText(overtime_end);
            // A selected person with no records is drawn collapsed; each expanded bind creates a
            // fresh layout manager and nested adapter.
            if (datas.get(position).getPosRecords().size() > 0&& datas.get(position).isSelected()) {
                holder.device_list.setVisibility(View.VISIBLE);
                holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                holder.pushback_title_linear.setVisibility(View.VISIBLE);
                adapter = new PushBackHistoryRecordOtherPosAdapter(mContext, datas.get(position).getPosRecords());
                holder.device_list.setAdapter(adapter);
                holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
            } else {
                holder.pushback_title_linear.setVisibility(View.GONE);
                holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));
                holder.device_list.setVisibility(View.GONE);
            }

            // The listener captures this bind's position and is replaced whenever the holder is
            // bound again.
            holder.flow_custom_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model flips from its own state and the view then copies it, so both
                    // end up holding the same new value.
                    datas.get(position).setSelected(!datas.get(position).isSelected());
                    holder.flow_custom_head.setSelected(datas.get(position).isSelected());
                    // Branches on the state just copied from the bean, so a tap expands even when
                    // the record list is empty.
                    if (holder.flow_custom_head.isSelected()) {
                        holder.pushback_title_linear.setVisibility(View.VISIBLE);
                        holder.device_list.setVisibility(View.VISIBLE);
                        holder.device_list.setLayoutManager(new LinearLayoutManager(mContext));
                        adapter = new PushBackHistoryRecordOtherPosAdapter(mContext, datas.get(position).getPosRecords());
                        holder.device_list.setAdapter(adapter);
                        holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_up_blue));
                    } else {
                        holder.pushback_title_linear.setVisibility(View.GONE);
                        holder.device_list.setVisibility(View.GONE);
                        holder.customArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.arrow_down_333333));

                    }
                    // Checked after either branch, so a person with no records posts the event on
                    // both expanding and collapsing taps, with both string slots empty and
                    // requestId, not acceptId, as the key.
                    if (datas.get(position).getPosRecords().size()<1){

                            EventBus.getDefault().post(new HasHisOtherPushEvent(datas.get(position).getRequestId(),"",""));
                    }
                }

            });

            // The sort direction is kept only in youxiaoqi_image's selected state, which
            // onBindViewHolder neither stores in the bean nor resets.
            holder.youxiaoqi_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Selected to unselected sends expire_start_time in the second slot,
                    // unselected to selected sends it in the third, each with this row's
                    // requestId.
                    if (holder.youxiaoqi_image.isSelected()){

                        holder.youxiaoqi_image.setSelected(false);
                        holder.youxiaoqi_image.setBackgroundResource(R.mipmap.topsearch);
                        EventBus.getDefault().post(new HasHisOtherPushEvent(datas.get(position).getRequestId(),"expire_start_time",""));


                    }else{

                        holder.youxiaoqi_image.setSelected(true);
                        holder.youxiaoqi_image.setBackgroundResource(R.mipmap.downsearch);
                        EventBus.getDefault().post(new HasHisOtherPushEvent(datas.get(position).getRequestId(),"","expire_start_time"));

                    }
                }
            });



        }
    }

    @Override
    public int getItemCount() {
            // Counts people only; each expanded row's records are counted by its own nested
            // adapter.
            return datas.size();
    }

    /**
     * Caches the row layout's views once per holder so each bind reuses them.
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
        ProfitVH(@NonNull View v) {
            super(v);
            device_list = v.findViewById(R.id.device_list);
            posnum = v.findViewById(R.id.peoplehasposnum);
            custom = v.findViewById(R.id.flow_custom_name);
            flow_custom_phone= v.findViewById(R.id.flow_custom_phone);
            customArrow= v.findViewById(R.id.flow_expand_arrow);
            flow_custom_head= v.findViewById(R.id.flow_custom_head);
            pushback_title_linear=v.findViewById(R.id.pushback_title_linear);
            youxiaoqi_linear=v.findViewById(R.id.youxiaoqi_linear);
            youxiaoqi_image=v.findViewById(R.id.youxiaoqi_image);
            piliangchuli_text=v.findViewById(R.id.piliangchuli_text);

        }
    }
}
