/*
 * Lists credit card banners: convert loads each item's image with Glide and makes the image open
 * WebviewActivity on the item's link. Items whose link is empty still show their image but ignore
 * taps.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.WebviewActivity;

import ui.model.CreditCardsBean;

import util.StringUtils;

public class CreditCardsAdapter extends SuperBaseAdapter<CreditCardsBean> {

    List<CreditCardsBean> mData=new ArrayList<>();
    Context mContext;

    public CreditCardsAdapter(Context aContext, List<CreditCardsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CreditCardsBean item, int position) {
        ImageView mImageView=viewHolder.getView(R.id.card_image);
        Glide.with(mContext).load(item.getImg()).into(mImageView);
        mImageView.setOnClickListener(v->{
            // Without a link there is nothing to load, so the tap is dropped before any Intent is
            // built.
            if(StringUtils.isEmpty(item.getLink())){
                return;
            }
            Intent intent=new Intent(mContext, WebviewActivity.class);
            intent.putExtra("url",item.getLink());
            // WebviewActivity receives the type extra as the string "2", not as an int.
            intent.putExtra("type","2");
            mContext.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CreditCardsBean item) {
        return R.layout.item_credit_cards;
    }

}
