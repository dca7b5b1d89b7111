/*
 * Fills news rows from the server's item list. Glide loads each row's picture from getNewImag, and
 * the headline is shown as is. The push date is turned into text and passed through
 * CheckPhoneNumberUtils.settime, and the read count gets a "阅读" suffix. Views are reused through a
 * ViewHolder kept in each row's tag.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import java.util.List;
import Bean.EnterpriseassBean;
import Utils.CheckPhoneNumberUtils;
import net.fenberix.tobuycompany.R;

/**
 * Industry news rows: picture, headline, publish date and read count.
 */
public class ListviewEnterpriseassistance1Adapter extends BaseAdapter {
    /**
     * Read on every call and indexed by position directly, so it must not be null.
     */
    private List<EnterpriseassBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewEnterpriseassistance1Adapter(List<EnterpriseassBean.DataBean.ItemsBean> data, Context context) {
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
        // A new row is inflated and its child lookups are cached in the holder; a recycled row
        // takes the holder back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewenterpriseassistance_item1, null, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.listviewenterprise_img);
            holder.textView1 = (TextView) convertView.findViewById(R.id.enterprise_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.enterprise_txt2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.enterprise_txt3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EnterpriseassBean.DataBean.ItemsBean item = data.get(position);
        // Glide cancels any load still pending on this recycled ImageView before starting the new
        // one, so a slow picture for an earlier row does not land in this one.
        Glide.with(context).load(item.getNewImag()).into(holder.imageView);
        holder.textView1.setText(item.getBt());
        // The string concatenation turns the push date into text before settime receives it, and
        // settime's result is what the row shows.
        holder.textView2.setText(CheckPhoneNumberUtils.settime(item.getPushDate() + ""));
        // For example, a read number of 128 shows as "128 阅读".
        holder.textView3.setText(item.getReadNumber() + " 阅读");
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }
}
