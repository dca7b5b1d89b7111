/*
 * Binds PosInfoBean records to item_posinfo_list, and the activeStatus given at construction
 * decides which columns appear. Statuses 4, 5 and 6 replace the rate column with an arrow that
 * opens a merchant detail panel, and the open state is kept in each item's selected flag. Status 4
 * adds a remaining-days column, red at 10 days or fewer, with a link to OrderDetailsAct for
 * records whose type is not 1. Status 6 adds a status text that reads "已返" when sign is "1" and
 * "冻结" otherwise.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.order.OrderDetailsAct;
import ui.activity.poscontrol.beanmodel.PosInfoBean;

public class SearchPosInfoAdapter extends SuperBaseAdapter<PosInfoBean.RecordsBean> {


    Context mContext;
    List<PosInfoBean.RecordsBean> mData = new ArrayList<>();
    /**
     * The default 0 is always replaced by the constructor argument.
     */
    int mactiveStatus = 0;

    public SearchPosInfoAdapter(Context context, List<PosInfoBean.RecordsBean> data, int activeStatus) {
        super(context, data);
        mContext = context;
        mData = data;
        mactiveStatus = activeStatus;


    }

    @Override
    protected int getItemViewLayoutId(int position, PosInfoBean.RecordsBean item) {
        return R.layout.item_posinfo_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PosInfoBean.RecordsBean item, final int position) {
        // Row numbers start at 1, and the rate is shown followed by a percent sign.
        holder.setText(R.id.index, (position + 1) + "")
                .setText(R.id.device_no, item.getSn())
                .setText(R.id.rate_text, item.getRate() + "%");
        // These three statuses are the only ones where the arrow and the merchant panel can
        // appear.
        if(mactiveStatus==4||mactiveStatus==5||mactiveStatus==6){
            holder.getView(R.id.arrow_image).setVisibility(View.VISIBLE);
            holder.getView(R.id.arrow_image).setSelected(item.isSelected());
            if(item.isSelected()){
                holder.getView(R.id.pushuser_linear).setVisibility(View.VISIBLE);
                // Merchant texts are filled only for expanded items. Collapsed rows keep texts
                // from an earlier binding, but the panel is hidden.
                holder.setText(R.id.name, "姓名：" + item.getMerchantName())
                        .setText(R.id.phone, "电话：" + item.getMerchantPhone())
                        .setText(R.id.rate, "费率" + item.getRate() + "%")
                        .setText(R.id.merchant_number, "商编：" + item.getMerchantNo());
            }else{
                holder.getView(R.id.pushuser_linear).setVisibility(View.GONE);
            }
            holder.getView(R.id.rate_text).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.rate_text).setVisibility(View.VISIBLE);
            holder.getView(R.id.arrow_image).setVisibility(View.GONE);
        }
        if (mactiveStatus == 4) {
            holder.getView(R.id.date_text).setVisibility(View.VISIBLE);
            if (item.getRemainingDay() <= 10) {
                holder.setTextColorRes(R.id.return_usedate, R.color.red_fe3333);
            } else {
                holder.setTextColorRes(R.id.return_usedate, R.color.colorBlack);
            }
            holder.setText(R.id.return_usedate, item.getRemainingDay() + "");

            // Type 1 rows get a blue background, and their link is made INVISIBLE so the row
            // layout keeps its width.
            if (mData.get(position).getType() == 1) {
                holder.setBackgroundResource(R.id.total_linear, R.color.blueback);
                holder.getView(R.id.return_usedate_godetail).setVisibility(View.INVISIBLE);
            } else {
                holder.setBackgroundResource(R.id.total_linear, R.color.white);
                holder.getView(R.id.return_usedate_godetail).setVisibility(View.VISIBLE);
            }
        } else {

            holder.getView(R.id.date_text).setVisibility(View.GONE);
        }
        // The listener is set in every status, even when date_text is GONE. A tap on a type 1 row
        // does nothing; any other row opens the order details, passing the order id as a string
        // extra named "id".
        holder.getView(R.id.date_text).setOnClickListener(v -> {
            if (mData.get(position).getType() == 1) {

            } else {
                Intent intent = new Intent(mContext, OrderDetailsAct.class);
                intent.putExtra("id",""+item.getOrderId());
                mContext.startActivity(intent);
            }
        });
        if (mactiveStatus == 6) {
            holder.getView(R.id.yajinstatusitem_text).setVisibility(View.VISIBLE);


            // Any sign other than "1" shows "冻结". A null sign throws NullPointerException here.
            if(item.getSign().equals("1")){
                holder.setText(R.id.yajinstatusitem_text, "已返");
            }else{
                holder.setText(R.id.yajinstatusitem_text, "冻结");
            }

        } else {
            holder.getView(R.id.yajinstatusitem_text).setVisibility(View.GONE);
        }
        // Attached in every status, but the arrow can be tapped only in statuses 4–6, where it is
        // visible.
        holder.getView(R.id.arrow_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the flag and view toggle above. Merchant texts are filled here on
                // click and in convert for selected items.
                item.setSelected(!holder.getView(R.id.arrow_image).isSelected());
                holder.getView(R.id.arrow_image).setSelected(!holder.getView(R.id.arrow_image).isSelected());
                // Reads the state after the flip, so a collapsed row becomes selected and its
                // panel turns VISIBLE in a single tap.
                holder.getView(R.id.pushuser_linear).setVisibility(holder.getView(R.id.arrow_image).isSelected() ? View.VISIBLE : View.GONE);
                holder.setText(R.id.name, "姓名：" + item.getMerchantName())
                        .setText(R.id.phone, "电话：" + item.getMerchantPhone())
                        .setText(R.id.rate, "费率" + item.getRate() + "%")
                        .setText(R.id.merchant_number, "商编：" + item.getMerchantNo());

            }
        });

    }





}
