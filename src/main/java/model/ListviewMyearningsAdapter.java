/*
 * Turns ListviewMyearningsBean items into ListView rows, each with seven text fields and a section
 * that can be expanded. Every bind copies name0 through name6 into textView0 through textView6. It
 * then resets the section to GONE with the arrow drawable and attaches a click listener to the
 * header (myearnings_linear1). The listener toggles the section between GONE and VISIBLE and swaps
 * arrow and arrow2 to match. The expanded state lives only in the views, so any rebind, for
 * example while scrolling, collapses the row again.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.fenberix.tobuycompany.R;

public class ListviewMyearningsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and not null-checked; getCount and getView read it directly.
     */
    private List<ListviewMyearningsBean> data;

    public ListviewMyearningsAdapter(List<ListviewMyearningsBean> data, Context context) {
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

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated without a parent; the holder built next is stored as the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewmyearnings_item, null, false);
            viewHolder = new ViewHolder();
            viewHolder.linearlayout_linear = (LinearLayout) convertView.findViewById(R.id.myearnings_item_linear);
            viewHolder.myearnings_linear1 = (LinearLayout) convertView.findViewById(R.id.myearnings_linear1);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.myearnings_item_image);
            viewHolder.textView0 = (TextView) convertView.findViewById(R.id.myearnings_txt0);
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.myearnings_txt1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.myearnings_txt2);
            viewHolder.textView3 = (TextView) convertView.findViewById(R.id.myearnings_txt3);
            viewHolder.textView4 = (TextView) convertView.findViewById(R.id.myearnings_txt4);
            viewHolder.textView5 = (TextView) convertView.findViewById(R.id.myearnings_txt5);
            viewHolder.textView6 = (TextView) convertView.findViewById(R.id.myearnings_txt6);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Getters map by index: getName0 goes to textView0, and so on up to getName6 and
        // textView6.
        viewHolder.textView0.setText(data.get(position).getName0());
        viewHolder.textView1.setText(data.get(position).getName1());
        viewHolder.textView2.setText(data.get(position).getName2());
        viewHolder.textView3.setText(data.get(position).getName3());
        viewHolder.textView4.setText(data.get(position).getName4());
        viewHolder.textView5.setText(data.get(position).getName5());
        viewHolder.textView6.setText(data.get(position).getName6());

       // These are final locals so the anonymous listener below can capture them.
       final ImageView imageView = viewHolder.imageView;

        // Looks up the same id as the holder's linearlayout_linear. The result belongs to this
        // convertView, so the listener always toggles the section in its own row.
        final LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.myearnings_item_linear);

        // Start each bound row collapsed, because convertView may still show another row's state.
        linearLayout.setVisibility(View.GONE);
        // Together with the reset above, this keeps the arrow in step with the collapsed section.
        imageView.setImageResource(R.drawable.arrow);

        // Each bind sets a new listener that replaces the previous one on this header. Each click
        // reads the current visibility: GONE becomes VISIBLE with arrow2, and anything else
        // becomes GONE with arrow.
        viewHolder.myearnings_linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayout.getVisibility() == View.GONE){
                    linearLayout.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.arrow2);
                }else{
                    linearLayout.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.arrow);
                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        LinearLayout linearlayout_linear;
        LinearLayout myearnings_linear1;
        ImageView imageView;
        TextView textView0;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
    }
}
