/*
 * Lists orders awaiting payment. Every row gets the fixed status "等待买家付款", the product picture,
 * name, unit price, quantity, a summary line and the creation time. Its action text "付款" launches
 * PaymentorderActivity. getView reuses the recycled row's ViewHolder from its tag, and the click
 * listener captures the item bound at that moment. It uses the same row layout as
 * ListviewOrderAdapter4 and differs in the status text and the action.
 */
package model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Date;
import java.util.List;
import Bean.OrderBean;
import net.fenberix.tobuycompany.PaymentorderActivity;
import net.fenberix.tobuycompany.R;
import util.SysUtils;

/**
 * Unpaid orders; "付款" opens the payment screen with the order id and total.
 */
public class ListviewOrderAdapter extends BaseAdapter {
    /**
     * Indexed by position on each call, so it must not be null.
     */
    private List<OrderBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewOrderAdapter(List<OrderBean.DataBean.ItemsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listvieworder_item, null, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.listvieworder_img);
            holder.textView1 = (TextView) convertView.findViewById(R.id.listvieworder_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.listvieworder_txt2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.listvieworder_txt3);
            holder.textView4 = (TextView) convertView.findViewById(R.id.listvieworder_txt4);
            holder.textView5 = (TextView) convertView.findViewById(R.id.listvieworder_txt5);
            holder.textView6 = (TextView) convertView.findViewById(R.id.listvieworder_txt6);
            holder.textView7 = (TextView) convertView.findViewById(R.id.listvieworder_txt7);
            holder.time = (TextView) convertView.findViewById(R.id.order_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener can capture the order of this position.
        final OrderBean.DataBean.ItemsBean item = data.get(position);
        // A null image path clears the picture, so a recycled row drops the previous order's
        // image; otherwise the path is parsed as a URI and loaded by the ImageView right away.
        if (item.getImgpath() != null) {
            holder.imageView.setImageURI(Uri.parse(item.getImgpath()));
        } else {
            holder.imageView.setImageDrawable(null);
        }
        holder.textView1.setText("等待买家付款");
        holder.textView2.setText(item.getName());
        // The concatenation makes the argument a String, so setText shows the price as text.
        holder.textView3.setText(item.getPrice() + "");
        holder.textView4.setText("x " + item.getNum());
        // For example, a num of 2 and a total of 59.8 give "共2件商品 合计：¥ 59.8".
        holder.textView5.setText("共" + item.getNum() + "件商品 合计：¥ " + item.getTotalAmount());
        // new Date reads getGmtCreate as milliseconds since the epoch, and the shared SysUtils.sf
        // formatter turns that into text.
        holder.time.setText(SysUtils.sf.format(new Date(item.getGmtCreate())));
        // The second action text is hidden on every row, so only textView7 acts.
        holder.textView6.setVisibility(View.GONE);
        holder.textView7.setText("付款");
        // The listener is set on every bind, so it replaces a recycled row's old listener, which
        // captured another order.
        holder.textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaymentorderActivity.class);
                // Both extras are Strings, so PaymentorderActivity has to read "id" and "price"
                // with getStringExtra.
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("price", item.getTotalAmount() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView time;
    }
}
