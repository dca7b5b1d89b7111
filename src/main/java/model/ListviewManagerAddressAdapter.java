/*
 * Binds delivery addresses to rows showing the receiver, phone, address and a check box that marks
 * the default address. Each getView reuses the recycled row's ViewHolder from its tag, prefixes
 * the receiver name with "收货人：", and sets the check box from getIsDefault.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.List;
import Bean.FindAddressBean;
import net.fenberix.tobuycompany.R;

/**
 * Delivery address rows: receiver, phone, address and the default mark.
 */
public class ListviewManagerAddressAdapter extends BaseAdapter {
    /**
     * Indexed by position on every call, so it must not be null.
     */
    private List<FindAddressBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewManagerAddressAdapter(List<FindAddressBean.DataBean.ItemsBean> data, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewmanageraddress_item, null, false);
            holder = new ViewHolder();
            holder.textView1 = (TextView) convertView.findViewById(R.id.manager_txt_1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.manager_txt_2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.manager_txt_3);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.manager_chexckbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FindAddressBean.DataBean.ItemsBean item = data.get(position);
        holder.textView1.setText("收货人：" + item.getName());
        holder.textView2.setText(item.getPhone());
        holder.textView3.setText(item.getAddress());
        // Only an isDefault of 1 checks the box; any other value clears it, which also resets a
        // recycled row.
        holder.checkBox.setChecked(item.getIsDefault() == 1);
        // Disabling the box keeps it a display of the default state: the user cannot toggle it in
        // the row, and nothing here changes the row's data.
        holder.checkBox.setEnabled(false);
        return convertView;
    }

    /**
     * Child views looked up once per inflated row.
     */
    private class ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        CheckBox checkBox;
    }
}
