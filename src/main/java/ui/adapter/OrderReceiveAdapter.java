/*
 * Binds shipped order items to listvieworder_item and wires two actions on each row. "View
 * logistics" opens LogisticsInformationAct with the shipment details. "Confirm receipt" only posts
 * a ConfirmOrderEvent on the default EventBus, so the confirmation is done by whatever subscriber
 * is registered for that event type. Both lambdas capture the itemsBean passed to convert, so each
 * click acts on the item that was bound when the listener was set.
 */
package ui.adapter;

import Bean.OrderBean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import event.ConfirmOrderEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.LogisticsInformationAct;
import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import util.SysUtils;

public class OrderReceiveAdapter extends SuperBaseAdapter<OrderBean.DataBean.ItemsBean> {
    List<OrderBean.DataBean.ItemsBean> mData = new ArrayList<>();
    Context mContext;

    public OrderReceiveAdapter(Context mContext, List<OrderBean.DataBean.ItemsBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean.ItemsBean itemsBean, int position) {
        itemsBean.getId();
        SimpleDraweeView simple1 = holder.getView(R.id.listvieworder_img);
        simple1.setImageURI(Uri.parse(itemsBean.getImgpath()));

        // The status reads "goods shipped"; txt6 and txt7 become the view-logistics and
        // confirm-receipt buttons.
        holder.setText(R.id.listvieworder_txt1, "商品已发出")
                .setText(R.id.listvieworder_txt2, itemsBean.getName())
                .setText(R.id.listvieworder_txt3, itemsBean.getPrice()+"")
                .setText(R.id.listvieworder_txt4, "x "+itemsBean.getNum())
                .setText(R.id.listvieworder_txt5, "共"+itemsBean.getNum()+"件商品 合计：¥ "+itemsBean.getTotalAmount())
                .setText(R.id.listvieworder_txt6, "查看物流")
                .setText(R.id.listvieworder_txt7, "确认收货");

        try {
            holder.setText(R.id.order_time, SysUtils.sf.format(new Date(itemsBean.getGmtCreate())));
        } catch (Exception e) {

        }
        // The express number goes under the extra key "id", together with the logistics company
        // name and the phone number, for LogisticsInformationAct to read.
        holder.getView(R.id.listvieworder_txt6).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LogisticsInformationAct.class);
            intent.putExtra("id", itemsBean.getExpressNumber());
            intent.putExtra("name", itemsBean.getLogisticsName());
            intent.putExtra("phone", itemsBean.getPhone());
            mContext.startActivity(intent);
        });
        // The event carries only the item id; the confirm request itself is left to the subscriber
        // of ConfirmOrderEvent.
        holder.getView(R.id.listvieworder_txt7).setOnClickListener(v -> {
            EventBus.getDefault().post(new ConfirmOrderEvent(itemsBean.getId()));
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DataBean.ItemsBean itemsBean) {
        return R.layout.listvieworder_item;
    }


}
