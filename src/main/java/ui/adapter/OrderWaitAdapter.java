/*
 * Binds unpaid order items to listvieworder_item with cancel and pay buttons. Neither button acts
 * directly. Each posts an event on the default EventBus: CancelOrderEvent with the item id, and
 * PayOrderEvent with the id and the total amount. The subscriber registered for each type carries
 * out the request. The text fields follow the same scheme as the other order adapters.
 */
package ui.adapter;

import Bean.OrderBean;

import android.content.Context;
import android.net.Uri;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import event.CancelOrderEvent;
import event.PayOrderEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import util.SysUtils;

public class OrderWaitAdapter extends SuperBaseAdapter<OrderBean.DataBean.ItemsBean> {
    List<OrderBean.DataBean.ItemsBean> mData = new ArrayList<>();
    Context mContext;

    public OrderWaitAdapter(Context mContext, List<OrderBean.DataBean.ItemsBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean.ItemsBean itemsBean, int position) {
        SimpleDraweeView simple1 = holder.getView(R.id.listvieworder_img);
        simple1.setImageURI(Uri.parse(itemsBean.getImgpath()));

        // The status reads "waiting for buyer payment"; txt6 reads "cancel order" and txt7 reads
        // "pay".
        holder.setText(R.id.listvieworder_txt1, "等待买家付款")
                .setText(R.id.listvieworder_txt2, itemsBean.getName())
                .setText(R.id.listvieworder_txt3, itemsBean.getPrice()+"")
                .setText(R.id.listvieworder_txt4, "x "+itemsBean.getNum())
                .setText(R.id.listvieworder_txt5, "共"+itemsBean.getNum()+"件商品 合计：¥ "+itemsBean.getTotalAmount())
                .setText(R.id.listvieworder_txt6, "取消订单")
                .setText(R.id.listvieworder_txt7, "付款");
        try {
            holder.setText(R.id.order_time, SysUtils.sf.format(new Date(itemsBean.getGmtCreate())));
        } catch (Exception e) {

        }
        holder.getView(R.id.listvieworder_txt6).setOnClickListener(v -> {
            // Only the id is sent, so the subscriber must look up anything else it needs.
            EventBus.getDefault().post(new CancelOrderEvent(itemsBean.getId()));

        });

        // The total is sent with the id, so the payment handler gets the amount without reading
        // the order again.
        holder.getView(R.id.listvieworder_txt7).setOnClickListener(v -> {
            //立即付款

            EventBus.getDefault().post(new PayOrderEvent(itemsBean.getId(),itemsBean.getTotalAmount()));

        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DataBean.ItemsBean itemsBean) {
        return R.layout.listvieworder_item;
    }




}
