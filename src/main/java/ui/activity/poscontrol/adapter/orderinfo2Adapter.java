/*
 * Binds each shipment record of an order to one row of the item_orderinfo_list layout, inside a
 * vlayout DelegateAdapter. A row shows the consign time, device count, back amount and expire
 * days. It puts the first serial number in pos_txt and lists the remaining serial numbers in a
 * nested vertical RecyclerView driven by OrderPosInfoAdapter. Tapping the row's group opens or
 * closes that nested list, using the selected state of pos_txt as the flag. setData swaps in a new
 * list and redraws every row.
 */
package ui.activity.poscontrol.adapter;

import Bean.OrderDetailsNewBean;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import util.SysUtils;

public class orderinfo2Adapter extends  DelegateAdapter.Adapter<orderinfo2Adapter.ProfitVH>{
    /**
     * The list is kept by reference, not copied. It must not be null, because getItemCount and
     * onBindViewHolder call size() on it.
     */
    private  List<OrderDetailsNewBean.PosOrderShipVOListBean> datas = new ArrayList<>();
    private final Context mContext;
    PushBackPosAdapter adapter ;
    public orderinfo2Adapter(Context mContext, List<OrderDetailsNewBean.PosOrderShipVOListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound;
     * later edits to the same list object show only after another notify.
     */
    public void setData(List<OrderDetailsNewBean.PosOrderShipVOListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.item_orderinfo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ProfitVH holder, int position) {
        // A position outside the current list leaves the row untouched instead of throwing
        // IndexOutOfBoundsException.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        OrderDetailsNewBean.PosOrderShipVOListBean bean = datas.get(position);
        holder.trunk_time.setText(SysUtils.sf.format(new Date(bean.getConsignTime())));
        // Plain concatenation: a getNumber() of 3 shows as 3台, and the amount and expire time get
        // 元 and 天 the same way.
        holder.trunk_num.setText(bean.getNumber() + "台");
        holder.trunk_money.setText(bean.getBackAmount() + "元");
        holder.trunk_day.setText(bean.getExpireTime() + "天");

        // The nested serial-number list gets a new vertical layout manager and a new adapter on
        // every bind, so a recycled row never keeps the previous record's list.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        holder.order_sn.setLayoutManager(llm);
        // snList is copied before its first entry is removed, so the bean's own list stays whole;
        // for [A, B, C], pos_txt shows A and the nested list shows B and C.
        List<String> list = new ArrayList<>();
        list.addAll(bean.getSnList());
        // the first SN is shown in pos_txt, the rest go into the expandable list
        if (!list.isEmpty()) {
            list.remove(0);
        }
        OrderPosInfoAdapter adapter2 = new OrderPosInfoAdapter(mContext,list);
        holder.order_sn.setAdapter(adapter2);
        if (bean.getSnList().size() > 0){
            holder.pos_txt.setText(bean.getSnList().get(0));
        }

        holder.group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected shows learn_top and makes order_sn_relative visible; otherwise
                // learn_bottom is shown and the list is set to GONE rather than INVISIBLE, so the
                // collapsed list takes no space.
                holder.pos_txt.setSelected(!holder.pos_txt.isSelected());
                if (holder.pos_txt.isSelected()) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.learn_top);
                    holder.xialabtn.setBackground(drawable);
                    holder.order_sn_relative.setVisibility(View.VISIBLE);
                }else{
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.learn_bottom);
                    holder.xialabtn.setBackground(drawable);
                    holder.order_sn_relative.setVisibility(View.GONE);
                }

            }
        });
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    class ProfitVH extends RecyclerView.ViewHolder {
        LinearLayout group;
        RecyclerView order_sn;
        TextView trunk_time,trunk_num,trunk_money,trunk_day;
        TextView pos_txt;
        ImageView xialabtn;
        RelativeLayout order_sn_relative;

        ProfitVH(@NonNull View view) {
            super(view);
            group = view.findViewById(R.id.group);
            order_sn = view.findViewById(R.id.order_sn);
            trunk_time = view.findViewById(R.id.trunk_time);
            trunk_num = view.findViewById(R.id.trunk_num);
            trunk_day = view.findViewById(R.id.trunk_day);
            trunk_money = view.findViewById(R.id.trunk_money);
            pos_txt = view.findViewById(R.id.pos_txt);
            xialabtn = view.findViewById(R.id.xialabtn);
            order_sn_relative    =view.findViewById(R.id.order_sn_relative);
        }
    }
}
