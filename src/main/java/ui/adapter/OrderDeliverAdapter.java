/*
 * Binds order items that are waiting for shipment to listvieworder_item, with the status "waiting
 * for the merchant to ship", product image, name, price, quantity, total and creation time. Unlike
 * the other order adapters, it offers no actions: both button views are hidden and no listeners
 * are attached. SuperBaseAdapter receives the list in the constructor and calls convert for each
 * row.
 */
package ui.adapter;

import Bean.OrderBean;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import util.SysUtils;

public class OrderDeliverAdapter extends SuperBaseAdapter<OrderBean.DataBean.ItemsBean> {
    List<OrderBean.DataBean.ItemsBean> mData = new ArrayList<>();
    Context mContext;

    public OrderDeliverAdapter(Context mContext, List<OrderBean.DataBean.ItemsBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean.ItemsBean itemsBean, int position) {
        SimpleDraweeView simple1 = holder.getView(R.id.listvieworder_img);
        simple1.setImageURI(Uri.parse(itemsBean.getImgpath()));

        holder.setText(R.id.listvieworder_txt1, "等待商家发货")
                .setText(R.id.listvieworder_txt2, itemsBean.getName())
                .setText(R.id.listvieworder_txt3, itemsBean.getPrice()+"")
                .setText(R.id.listvieworder_txt4, "x "+itemsBean.getNum())
                .setText(R.id.listvieworder_txt5, "共"+itemsBean.getNum()+"件商品 合计：¥ "+itemsBean.getTotalAmount());

        // Both action slots of the shared layout are hidden because this status has nothing to act
        // on.
        holder.getView(R.id.listvieworder_txt6).setVisibility(View.GONE);
        holder.getView(R.id.listvieworder_txt7).setVisibility(View.GONE);

        // An exception while formatting the creation time is caught, so convert still returns
        // normally.
        try {
            holder.setText(R.id.order_time, SysUtils.sf.format(new Date(itemsBean.getGmtCreate())));
        } catch (Exception e) {

        }
    }

    @Override
    protected int getItemViewLayoutId(int position, OrderBean.DataBean.ItemsBean itemsBean) {
        return R.layout.listvieworder_item;
    }


}
