/*
 * Binds a list of GridviewPickupMachineBean cells to grid item views and turns a tap on a cell
 * into a launch of the product screen. The grid calls getCount and getView. getView reuses the
 * ViewHolder stored in a recycled view's tag, fills the image and six texts from the bean at that
 * position, and installs a click listener that captures that bean. The list is kept by reference,
 * so every call reads the caller's list as it is at that moment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.fenberix.tobuycompany.ProductActivity;
import net.fenberix.tobuycompany.R;

/**
 * Grid of machines to apply for. A tap opens the product page with the model id under "id".
 */
public class GridViewPickupMachineAdapter extends BaseAdapter {
    /**
     * Read on every getCount and getView call and indexed by position directly, so it must not be
     * null.
     */
    private List<GridviewPickupMachineBean> data;
    private Context context;

    public GridViewPickupMachineAdapter(List<GridviewPickupMachineBean> data, Context context) {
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
        // Only a fresh view pays for inflation and the findViewById lookups; the holder is stored
        // as the tag so a recycled convertView skips them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridviewpickupmachine_item, null, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.girdviewpickupmachine_img);
            holder.textView1 = (TextView) convertView.findViewById(R.id.gridviewpickup_text1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.gridviewpickup_text2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.gridviewpickup_text3);
            holder.textView4 = (TextView) convertView.findViewById(R.id.gridviewpickup_text4);
            holder.textView5 = (TextView) convertView.findViewById(R.id.gridviewpickup_text5);
            holder.textView6 = (TextView) convertView.findViewById(R.id.gridviewpickup_text6);
            holder.textView7 = (TextView) convertView.findViewById(R.id.gridviewpickup_text7);
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.gridviewpickupmachine_linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture this position's bean.
        final GridviewPickupMachineBean bean = data.get(position);
        // A null path clears the drawable, because a recycled view would otherwise keep the
        // picture of the cell it showed before; a non-null path is parsed as a URI and loaded by
        // the ImageView itself.
        if (bean.getImgPath() != null) {
            holder.imageView.setImageURI(Uri.parse(bean.getImgPath()));
        } else {
            holder.imageView.setImageDrawable(null);
        }
        // The texts are bound out of numeric order: text7 gets the return amount, text3 the
        // description, text5 the deadline and text6 the price.
        holder.textView1.setText(bean.getName());
        holder.textView2.setText(bean.getSellName());
        holder.textView7.setText(bean.getReturnAmount());
        holder.textView3.setText(bean.getActDescription());
        holder.textView5.setText(bean.getActDeadline());
        holder.textView6.setText(bean.getPrice());
        // text4 is hidden on every cell.
        holder.textView4.setVisibility(View.GONE);
        // The listener is set on every bind and replaces the one a recycled view carried, so a tap
        // opens the product of the bean now shown, not of an earlier cell.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductActivity.class);
                // getId returns a String, so ProductActivity has to read this extra with
                // getStringExtra.
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the child views of one cell so getView can reach them without searching the layout
     * again.
     */
    private class ViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        LinearLayout linearLayout;
    }
}
