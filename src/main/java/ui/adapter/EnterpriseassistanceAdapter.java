/*
 * Binds news items to list rows: each row loads the item's image with Glide and shows its title, a
 * push date formatted by CheckPhoneNumberUtils.settime, and the read count followed by "阅读".
 */
package ui.adapter;

import Utils.CheckPhoneNumberUtils;

import android.content.Context;
import android.widget.ImageView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.bumptech.glide.Glide;

import dao.HomeNewsBean;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class EnterpriseassistanceAdapter extends SuperBaseAdapter<HomeNewsBean> {

    List<HomeNewsBean> mData=new ArrayList<>();
    Context mContext;

    public EnterpriseassistanceAdapter(Context aContext, List<HomeNewsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeNewsBean item, int position) {
        ImageView mImageView=viewHolder.getView(R.id.listviewenterprise_img);
        // Glide clears any earlier request on the same ImageView, so a recycled row does not end
        // up showing an older item's image.
        Glide.with(mContext).load(item.getNewImag()).into(mImageView);
        // The push date is joined with "" so settime always receives its string form.
        viewHolder.setText(R.id.enterprise_txt1,item.getBt())
                .setText(R.id.enterprise_txt2, CheckPhoneNumberUtils.settime(item.getPushDate()+""))
                .setText(R.id.enterprise_txt3,item.getReadNumber()+" 阅读");
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeNewsBean item) {
        return R.layout.listviewenterpriseassistance_item1;
    }

}
