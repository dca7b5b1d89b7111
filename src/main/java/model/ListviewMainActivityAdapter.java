/*
 * Turns news items into ListView rows. Each row shows an image loaded by Glide from the item's
 * getNewImag value, the title from getBt, a push date formatted by CheckPhoneNumberUtils.settime,
 * and the read count followed by the label 阅读. Row views are looked up once and cached in a
 * ViewHolder kept as the view's tag. The list is held by reference, and a null list fails in
 * getCount.
 */
package model;

import Bean.GetMainActivityDataBean;

import Utils.CheckPhoneNumberUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.fenberix.tobuycompany.R;

public class ListviewMainActivityAdapter extends BaseAdapter {

    private Context context;
    private List<GetMainActivityDataBean.DataBean.NewsBean> data;

    public ListviewMainActivityAdapter(List<GetMainActivityDataBean.DataBean.NewsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return  data.size();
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

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            // Inflated with a null parent, so the root layout's layout_* attributes are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewenterpriseassistance_item1, null, false);
            viewHolder.linearlayout_linear = (LinearLayout) convertView.findViewById(R.id.listviewbook_linear);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.listviewenterprise_img);
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.enterprise_txt1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.enterprise_txt2);
            viewHolder.textView3 = (TextView) convertView.findViewById(R.id.enterprise_txt3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder =  (ViewHolder) convertView.getTag();
        }

        // Glide loads the image asynchronously. Loading into a recycled ImageView replaces the
        // request that view made for its previous row.
        Glide.with(context).load(data.get(position).getNewImag()).into(viewHolder.imageView);
        viewHolder.textView1.setText(data.get(position).getBt());
        // Concatenating with an empty string turns pushDate into a String, whatever its type,
        // before settime formats it.
        viewHolder.textView2.setText(CheckPhoneNumberUtils.settime(""+data.get(position).getPushDate()));
        // For example, a read count of 12 is shown as "12 阅读".
        viewHolder.textView3.setText(data.get(position).getReadNumber()+" 阅读");

        return convertView;
    }

    private class ViewHolder {
        LinearLayout linearlayout_linear;
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }
}
