/*
 * ListView adapter over a list of monthly achievement items that is held by reference, not copied,
 * so getCount, getItem and getView all read the caller's list. getView inflates a row only when no
 * recycled view is given, caches the row's eleven TextViews in a ViewHolder kept as the view's
 * tag, and then fills every field from the item at that position, so a reused row shows no stale
 * text.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import Bean.AchievementBean;
import net.fenberix.tobuycompany.R;

/**
 * One row per month of achievements: new merchants and allies, turnover, own income and the
 * device and turnover split between own and allies' business.
 */
public class AchievementListviewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller; a null list throws NullPointerException on the first getCount call.
     */
    private List<AchievementBean.DataBean.ItemsBean> data;

    public AchievementListviewAdapter(Context context, List<AchievementBean.DataBean.ItemsBean> data) {
        this.context = context;
        this.data = data;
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
        // The id is just the position, so ids do not stay with an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled row; the holder saved as the tag lets later
        // calls skip the findViewById lookups.
        if (convertView == null) {
            // With a null parent the root layout params in the XML are dropped and nothing is
            // attached; the ListView attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview, null, false);
            holder = new ViewHolder();
            holder.month = (TextView) convertView.findViewById(R.id.item_month);
            holder.newbusinesses = (TextView) convertView.findViewById(R.id.item_newbusinesses);
            holder.newallies = (TextView) convertView.findViewById(R.id.item_newallies);
            holder.totaltransaction = (TextView) convertView.findViewById(R.id.item_totaltransaction);
            holder.myincome = (TextView) convertView.findViewById(R.id.item_myincome);
            holder.txt1 = (TextView) convertView.findViewById(R.id.item_txt1);
            holder.txt2 = (TextView) convertView.findViewById(R.id.item_txt2);
            holder.txt3 = (TextView) convertView.findViewById(R.id.item_txt3);
            holder.txt4 = (TextView) convertView.findViewById(R.id.item_txt4);
            holder.txt5 = (TextView) convertView.findViewById(R.id.item_txt5);
            holder.txt6 = (TextView) convertView.findViewById(R.id.item_txt6);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder set when it was inflated, since this
            // adapter inflates every row itself.
            holder = (ViewHolder) convertView.getTag();
        }
        AchievementBean.DataBean.ItemsBean item = data.get(position);
        // The month value gets a fixed suffix, e.g. a time of "3" shows as "3月业绩".
        holder.month.setText(item.getTime() + "月业绩");
        // Concatenating with an empty string turns the value into a String, so a numeric value is
        // shown as text rather than passed to setText(int), which expects a resource id.
        holder.newbusinesses.setText(item.getMerchant() + "");
        holder.newallies.setText(item.getAlly() + "");
        holder.totaltransaction.setText(item.getAllmoney() + "");
        holder.myincome.setText(item.getMymoney() + "");
        // The labels repeat: txt1 and txt2 read the zy getters, while txt3 and txt4 read the ally
        // getters under the same two labels, so only their place in the layout tells them apart.
        holder.txt1.setText("MPOS: " + item.getZyMpos());
        holder.txt2.setText("传统POS: " + item.getZyPos());
        holder.txt3.setText("MPOS: " + item.getAllyMpos());
        holder.txt4.setText("传统POS: " + item.getAllyPos());
        holder.txt5.setText("直营交易: " + item.getZymoney());
        holder.txt6.setText("合伙人交易: " + item.getAllymoney());
        return convertView;
    }

    /**
     * Caches one row's eleven views; it is stored on the row through setTag and fetched again with
     * getTag when the row is recycled.
     */
    private class ViewHolder {
        TextView month;
        TextView newbusinesses;
        TextView newallies;
        TextView totaltransaction;
        TextView myincome;
        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
        TextView txt5;
        TextView txt6;
    }
}
