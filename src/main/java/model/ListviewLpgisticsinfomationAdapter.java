/*
 * Lays out tracking steps as a vertical timeline. Each row shows a step's time and text, and four
 * decorating views are shown or hidden according to the row's place in the list. The first row,
 * the last row and the rows between them each get their own combination. Every branch sets all
 * four views, so a recycled row never keeps the pattern of the row it showed before.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.List;
import Bean.Kd100Bean;
import net.fenberix.tobuycompany.R;

/**
 * Express tracking steps from kuaidi100, newest first, drawn as a timeline.
 */
public class ListviewLpgisticsinfomationAdapter extends BaseAdapter {
    /**
     * Its order is the display order; getView compares position with size - 1 to find the last
     * row.
     */
    private List<Kd100Bean.DataBean> data;
    private Context context;

    public ListviewLpgisticsinfomationAdapter(List<Kd100Bean.DataBean> data, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewlogisticsinfomation_item, null, false);
            holder = new ViewHolder();
            holder.textView1 = (TextView) convertView.findViewById(R.id.listviewlogis_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.listviewlogis_txt2);
            holder.view1 = convertView.findViewById(R.id.logistics_view1);
            holder.view2 = convertView.findViewById(R.id.logistics_view2);
            holder.view3 = convertView.findViewById(R.id.logistics_view3);
            holder.view4 = convertView.findViewById(R.id.logistics_view4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView1.setText(data.get(position).getTime());
        holder.textView2.setText(data.get(position).getContext());
        // The first row starts the line, the last one ends it.
        if (position == 0) {
            // First row: view1 becomes INVISIBLE, which keeps its space in the layout, and view2
            // shows while view4 is GONE and takes no space. With a single step, position 0 is also
            // size - 1, but this branch is tested first, so that row gets this look with view3
            // still visible.
            holder.view1.setVisibility(View.INVISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.view4.setVisibility(View.GONE);
            holder.view3.setVisibility(View.VISIBLE);
        } else if (position == data.size() - 1) {
            // Last row: view3 is INVISIBLE instead of view1, and view4 replaces view2.
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.GONE);
            holder.view4.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.INVISIBLE);
        } else {
            // Every row between the ends shows view1, view3 and view4 and drops view2.
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.GONE);
            holder.view4.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the two texts and the four timeline views, found once per inflated row.
     */
    private class ViewHolder {
        TextView textView1;
        TextView textView2;
        View view1;
        View view2;
        View view3;
        View view4;
    }
}
