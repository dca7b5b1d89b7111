/*
 * Binds one completed order item to each row of listvieworder_item: product image, name, price,
 * quantity, total, a fixed "buyer has signed for it" status and the formatted creation time. The
 * constructor passes the list to SuperBaseAdapter, which calls convert for each row and uses the
 * layout from getItemViewLayoutId. The row's only action is the order-details link, which starts
 * OrderDetailsAct for the item's id.
 */
package ui.adapter;

import Bean.OrderBean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.order.OrderDetailsAct;

import util.StringUtils;
import util.SysUtils;

public class OrderCompleteAdapter extends SuperBaseAdapter<OrderBean.DataBean.ItemsBean> {
    List<OrderBean.DataBean.ItemsBean> mData = new ArrayList<>();
    /**
     * Context used to start OrderDetailsAct when the details link is tapped.
     */
    Context mContext;

    public OrderCompleteAdapter(Context mContext, List<OrderBean.DataBean.ItemsBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean.ItemsBean itemsBean, int position) {
        SimpleDraweeView simple1 = holder.getView(R.id.listvieworder_img);
        simple1.setImageURI(Uri.parse(itemsBean.getImgpath()));

        // The summary line joins count and total, so num 2 and total 59.8 give "共2件商品 合计：¥ 59.8";
        // the price becomes text by concatenation with an empty string.
        holder.setText(R.id.listvieworder_txt1, "买家已签收")
                .setText(R.id.listvieworder_txt2, itemsBean.getName())
                .setText(R.id.listvieworder_txt3, itemsBean.getPrice()+"")
                .setText(R.id.listvieworder_txt4, "x "+itemsBean.getNum())
                .setText(R.id.listvieworder_txt5, "共"+itemsBean.getNum()+"件商品 合计：¥ "+itemsBean.getTotalAmount())
                .setText(R.id.listvieworder_txt7, "查看订单详情");

        // The details link shows only when getLogicUntilDay is not empty according to
        // StringUtils.isEmpty.
        holder.setVisible(R.id.listvieworder_txt7, !StringUtils.isEmpty(itemsBean.getLogicUntilDay()));


        // A failure while formatting the creation time is caught, so the remaining steps still run
        // and the click listener is still attached.
        try {
            holder.setText(R.id.order_time, SysUtils.sf.format(new Date(itemsBean.getGmtCreate())));
        } catch (Exception e) {

        }
        holder.getView(R.id.listvieworder_txt6).setVisibility(View.GONE);
        holder.getView(R.id.listvieworder_txt7).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderDetailsAct.class);
            // The id is sent as a String extra under "id", made by concatenating it with an empty
            // string.
            intent.putExtra("id", itemsBean.getId() + "");
            mContext.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DataBean.ItemsBean itemsBean) {
        return R.layout.listvieworder_item;
    }


}
