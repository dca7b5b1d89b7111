/*
 * Lists partners with a round avatar, the real name, a second line chosen by the search type, and
 * a level badge. The search type string decides what the second line shows; setSearchtype changes
 * it and rebinds the rows, so one adapter serves several rankings. The level badge comes from
 * currTrans when it is present, and the showLevel flag fixed at construction can hide the badge
 * entirely. Tapping a row opens the phone dialer with the partner's number.
 */
package ui.adapter;

import Bean.AllyBean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

public class PartnerAdapter extends SuperBaseAdapter<AllyBean.DataBean.ItemsBean> {
    List<AllyBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;
    /**
     * Fixed for each instance; it controls only whether the level badge is visible.
     */
    private boolean mShowLevel;
    /**
     * Expected values are "0" to "3". The constructor overwrites this default, so passing null
     * would make the equals calls in convert throw.
     */
    private String mSearchtype  = "0";

    public PartnerAdapter(Context mContext, List<AllyBean.DataBean.ItemsBean> mList, String mSearchtype, boolean showLevel) {
        super(mContext, mList);
        this.mContext=mContext;
       this.mData=mList;
        mShowLevel = showLevel;
        this.mSearchtype = mSearchtype;
    }

    /**
     * notifyDataSetChanged makes convert run again, so each row picks up the new second-line rule.
     */
    public void setSearchtype(String searchtype) {
        this.mSearchtype = searchtype;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AllyBean.DataBean.ItemsBean itemsBean, int position) {
        ImageView img1 = holder.getView(R.id.f_a1_img1);
        ImageView level = holder.getView(R.id.level);
        // Loads getBankBackImgPath into the avatar, cropped to a circle, and shows
        // R.drawable.photo while loading or if loading fails.
        GlideApp.with(mContext)
                .load(itemsBean.getBankBackImgPath())
                .error(R.drawable.photo)
                .placeholder(R.drawable.photo)
                .apply(RequestOptions.circleCropTransform())
                .into(img1);
        TextView text1 = holder.getView(R.id.f_a1_txt1);
        TextView text2 = holder.getView(R.id.f_a1_txt2);
        text1.setText(itemsBean.getRealName());

        // "0" hides the line, "1" shows the partner count, "2" shows the current transaction total
        // in 万元 (for example 12.5 gives "12.5万元") or hides the line when currTrans is null, and
        // "3" shows the activated merchant count; any other value leaves the line as it was.
        if (mSearchtype.equals("0")) {
            text2.setVisibility(View.GONE);
        } else if (mSearchtype.equals("1")) {
            text2.setVisibility(View.VISIBLE);
            text2.setText("共" + itemsBean.getAllyCount() + "位合伙人");
        } else if (mSearchtype.equals("2")) {
            if (itemsBean.currTrans != null) {
                text2.setVisibility(View.VISIBLE);
                text2.setText(itemsBean.getCurrTrans().getTotalAmount() + "万元");
            } else {
                text2.setVisibility(View.GONE);
            }
        } else if (mSearchtype.equals("3")) {
            text2.setVisibility(View.VISIBLE);
            text2.setText("激活" + itemsBean.getMerchantCount()+"户");
        }

        // Level amounts 1 to 12 map to badges r1 to r12 (for example 7 gives r7). A value outside
        // that range keeps the previous background, and a missing currTrans falls back to r1.
        if (itemsBean.currTrans != null) {
            switch (itemsBean.getCurrTrans().getLevelAmount()) {
                case 1:
                    level.setBackgroundResource(R.mipmap.r1);
                    break;
                case 2:
                    level.setBackgroundResource(R.mipmap.r2);
                    break;
                case 3:
                    level.setBackgroundResource(R.mipmap.r3);
                    break;
                case 4:
                    level.setBackgroundResource(R.mipmap.r4);
                    break;
                case 5:
                    level.setBackgroundResource(R.mipmap.r5);
                    break;
                case 6:
                    level.setBackgroundResource(R.mipmap.r6);
                    break;
                case 7:
                    level.setBackgroundResource(R.mipmap.r7);
                    break;
                case 8:
                    level.setBackgroundResource(R.mipmap.r8);
                    break;
                case 9:
                    level.setBackgroundResource(R.mipmap.r9);
                    break;
                case 10:
                    level.setBackgroundResource(R.mipmap.r10);
                    break;
                case 11:
                    level.setBackgroundResource(R.mipmap.r11);
                    break;
                case 12:
                    level.setBackgroundResource(R.mipmap.r12);
                    break;
            }
        }else{
            level.setBackgroundResource(R.mipmap.r1);
        }
        level.setVisibility(mShowLevel ? View.VISIBLE : View.GONE);
        holder.getView(R.id.f_a1_rela).setOnClickListener(v -> {
            // ACTION_DIAL only fills in the dialer with the number and places no call. NEW_TASK
            // lets the start work even when mContext is not an Activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + itemsBean.getPhoneNumber()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, AllyBean.DataBean.ItemsBean itemsBean) {
        return R.layout.fragment1_allyadapter_item;
    }


}
