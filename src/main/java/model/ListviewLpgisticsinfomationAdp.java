/*
 * Turns a list of JuheBean ListBean entries into ListView rows. Each row shows the entry's
 * datetime and remark, plus four extra views whose visibility depends on whether the row is first,
 * last or in between. Lookups of the row's views are cached in a ViewHolder stored as the row
 * view's tag. The list is held by reference, so the caller must call notifyDataSetChanged after
 * changing it.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dao.JuheBean;

import java.util.List;

import net.fenberix.tobuycompany.R;

public class ListviewLpgisticsinfomationAdp extends BaseAdapter {

    private Context context;
    private List<JuheBean.ResultBean.ListBean> data;

    public ListviewLpgisticsinfomationAdp(List<JuheBean.ResultBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is used without any check.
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

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with a null parent, so the root's layout_* attributes from the item layout
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewlogisticsinfomation_item, null, false);
            viewHolder = new ViewHolder();
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.listviewlogis_txt1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.listviewlogis_txt2);
            viewHolder.view1 =  convertView.findViewById(R.id.logistics_view1);
            viewHolder.view2 = convertView.findViewById(R.id.logistics_view2);
            viewHolder.view3 =  convertView.findViewById(R.id.logistics_view3);
            viewHolder.view4 = convertView.findViewById(R.id.logistics_view4);
            // Storing the holder as the tag lets recycled rows skip findViewById on later calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView1.setText(data.get(position).getDatetime());

        viewHolder.textView2.setText(data.get(position).getRemark());

        // Each branch sets all four views because a recycled convertView still carries the
        // previous row's visibility. With 3 entries, row 0 makes view1 invisible (keeping its
        // space) and removes view4; row 2 removes view2 and makes view3 invisible; row 1 shows
        // view1, view3 and view4 and removes view2. With a single entry, position 0 takes this
        // first branch, so the last-row branch never runs.
        if (position == 0) {
            viewHolder.view1.setVisibility(View.INVISIBLE);
            viewHolder.view2.setVisibility(View.VISIBLE);
            viewHolder.view4.setVisibility(View.GONE);
            viewHolder.view3.setVisibility(View.VISIBLE);
        } else if (position == data.size() - 1) {
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.GONE);
            viewHolder.view4.setVisibility(View.VISIBLE);
            viewHolder.view3.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.GONE);
            viewHolder.view4.setVisibility(View.VISIBLE);
            viewHolder.view3.setVisibility(View.VISIBLE);
        }
            return convertView;
    }

    private class ViewHolder {
        TextView textView1;
        TextView textView2;
        View view1;
        View view2;
        View view3;
        View view4;
    }
}
