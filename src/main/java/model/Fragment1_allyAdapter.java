/*
 * ListView adapter over a list of ally items held by reference, with the sort mode fixed at
 * construction. getView reuses recycled rows through a ViewHolder tag, loads the image at
 * getBankBackImgPath into the first ImageView with Glide, and picks the second text line by
 * searchType. It then maps the item's level to one of twelve badge images and sets a click
 * listener that opens the dialer with the item's phone number. Every field and the listener are
 * set again on each bind, so a recycled row shows and dials only the item it now holds.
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

import com.bumptech.glide.Glide;

import java.util.List;

import Bean.AllyBean;
import net.fenberix.tobuycompany.R;

/**
 * Ally rows: avatar, level badge, name and the figure of the current sort type ("1" allies,
 * "2" turnover, "3" activated merchants; "0" shows none). A tap on the row dials the ally.
 */
public class Fragment1_allyAdapter extends BaseAdapter {
    /**
     * Badge drawables for levels 1 to 12, indexed by level - 1; e.g. level 3 picks LEVELS[2],
     * which is R.mipmap.r3.
     */
    private static final int[] LEVELS = {R.mipmap.r1, R.mipmap.r2, R.mipmap.r3, R.mipmap.r4, R.mipmap.r5, R.mipmap.r6,
            R.mipmap.r7, R.mipmap.r8, R.mipmap.r9, R.mipmap.r10, R.mipmap.r11, R.mipmap.r12};

    private List<AllyBean.DataBean.ItemsBean> data;
    private Context context;
    /**
     * It is only compared with equals against string constants, so a null searchType is allowed
     * and simply hides the figure.
     */
    private String searchType;

    public Fragment1_allyAdapter(List<AllyBean.DataBean.ItemsBean> data, Context context, String searchType) {
        this.data = data;
        this.context = context;
        this.searchType = searchType;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment1_allyadapter_item, null, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.f_a1_img1);
            holder.level = (ImageView) convertView.findViewById(R.id.level);
            holder.textView1 = (TextView) convertView.findViewById(R.id.f_a1_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.f_a1_txt2);
            holder.rela = convertView.findViewById(R.id.f_a1_rela);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AllyBean.DataBean.ItemsBean item = data.get(position);
        // into() on a recycled ImageView clears that view's earlier Glide request before this one
        // starts, so a slow old load cannot overwrite the new image.
        Glide.with(context).load(item.getBankBackImgPath()).into(holder.img);
        holder.textView1.setText(item.getRealName());
        // Only one figure shows at a time; any other searchType hides textView2 with GONE, so it
        // takes no space in the row.
        if ("1".equals(searchType)) {
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText("共" + item.getAllyCount() + "位合伙人");
        } else if ("2".equals(searchType) && item.currTrans != null) {
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText(item.currTrans.getTotalAmount() + "万元");
        } else if ("3".equals(searchType)) {
            holder.textView2.setVisibility(View.VISIBLE);
            holder.textView2.setText("激活" + item.getMerchantCount() + "户");
        } else {
            holder.textView2.setVisibility(View.GONE);
        }
        // Without currTrans the level defaults to 1; a level outside 1..12, e.g. 0 or 13, also
        // falls back to LEVELS[0], so the array is never read out of range, while level 5 picks
        // LEVELS[4].
        int level = item.currTrans == null ? 1 : item.currTrans.getLevelAmount();
        holder.level.setBackgroundResource(level >= 1 && level <= LEVELS.length ? LEVELS[level - 1] : LEVELS[0]);
        // A new listener on each bind captures the final item of this call, so the tap follows the
        // row's current item.
        holder.rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhoneNumber()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's five views; rela is kept as a plain View because only its click listener is
     * used.
     */
    private class ViewHolder {
        ImageView img;
        ImageView level;
        TextView textView1;
        TextView textView2;
        View rela;
    }
}
