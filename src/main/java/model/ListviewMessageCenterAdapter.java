/*
 * Binds message items to rows that show the title, the creation time formatted by
 * StringUtils.getFormatDate, the content and an unread mark. Each getView reuses the recycled
 * row's ViewHolder from its tag and sets every view, including the mark's visibility.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.List;
import Bean.MessagecenterBean;
import Utils.StringUtils;
import net.fenberix.tobuycompany.R;

/**
 * Message rows: title, time, content and the unread mark.
 */
public class ListviewMessageCenterAdapter extends BaseAdapter {
    /**
     * Indexed by position on each call, so it must not be null.
     */
    private List<MessagecenterBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewMessageCenterAdapter(List<MessagecenterBean.DataBean.ItemsBean> data, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewmessagecenter_item, null, false);
            holder = new ViewHolder();
            holder.textView1 = (TextView) convertView.findViewById(R.id.fragment1_mc_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.fragment1_mc_txt2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.fragment1_mc_txt3);
            holder.textView4 = (TextView) convertView.findViewById(R.id.fragment1_mc_txt4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessagecenterBean.DataBean.ItemsBean item = data.get(position);
        holder.textView1.setText(item.getTitle());
        // getGmtCreate goes to StringUtils.getFormatDate unchanged, and the returned text is
        // shown.
        holder.textView2.setText(StringUtils.getFormatDate(item.getGmtCreate()));
        holder.textView3.setText(item.getContent());
        // The mark appears only when isRead is 0; any other value hides it with GONE, so the row
        // closes the gap. Setting both states matters because a recycled row may still carry the
        // mark of an unread message shown earlier.
        holder.textView4.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Holds the four texts, looked up once per inflated row.
     */
    private class ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
    }
}
