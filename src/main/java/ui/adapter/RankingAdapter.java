/*
 * Binds ranking rows: each RankingBean.ListBean becomes one item_ranking row showing its name, its
 * value with a unit chosen by mType, and a rank label worked out from its list position. The first
 * three positions get a medal image and a "TOP n" label, while every later row hides the image and
 * shows "NO. n".
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.model.RankingBean;

public class RankingAdapter extends SuperBaseAdapter<RankingBean.ListBean> {
    Context mContext;
    List<RankingBean.ListBean> mData = new ArrayList<>();
    /**
     * Unit selector fixed at construction: 1 appends 万元 (ten thousand yuan) to the value, and any
     * other number appends 台.
     */
    int mType = 1;

    public RankingAdapter(Context context, List<RankingBean.ListBean> data, int type) {
        super(context, data);
        mContext = context;
        mData = data;
        mType = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, RankingBean.ListBean item, int position) {
        holder.setText(R.id.item_ranking_name, item.getCustomName());
        if (mType == 1) {
            holder.setText(R.id.item_ranking_money, item.getValue() + "万元");
        } else {
            holder.setText(R.id.item_ranking_money, item.getValue() + "台");
        }
        ImageView imageView = (ImageView) holder.getView(R.id.item_ranking_image);
        TextView textView = (TextView) holder.getView(R.id.item_ranking_number);
        // Position is zero-based, so position + 1 is the displayed rank; position 0 gives "TOP 1"
        // and position 4 falls through to "NO.5".
        if (position + 1 == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.top_one);
            textView.setText("TOP 1");
        } else if (position + 1 == 2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.top_two);
            textView.setText("TOP 2");
        } else if (position + 1 == 3) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.top_three);
            textView.setText("TOP 3");
        } else {
            // INVISIBLE rather than GONE keeps the image's space so the rank text stays aligned
            // with the top rows; every branch sets visibility itself so the image state never
            // depends on what the row showed before.
            imageView.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.mipmap.top_three);
            textView.setText("NO." + (position + 1) + "  ");
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, RankingBean.ListBean item) {
        return R.layout.item_ranking;
    }
}
