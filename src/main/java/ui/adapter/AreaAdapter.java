/*
 * Shows one image per area item: convert loads a URI built from the item's type string into a
 * Fresco SimpleDraweeView, and every row uses the same layout.
 */
package ui.adapter;

import Bean.AreaBean;

import android.content.Context;
import android.net.Uri;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class AreaAdapter extends SuperBaseAdapter<AreaBean.DataBean.ItemsBean> {

    /**
     * The constructor replaces this with the caller's list reference, the same one handed to the
     * superclass.
     */
    List<AreaBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public AreaAdapter(Context aContext, List<AreaBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AreaBean.DataBean.ItemsBean item, int position) {
        SimpleDraweeView mSimpleDraweeView=viewHolder.getView(R.id.listviewactivity_img);
        // The type string is used as the image address, and Uri.parse throws a
        // NullPointerException if it is null.
        mSimpleDraweeView.setImageURI(Uri.parse(item.getType()));
    }

    @Override
    protected int getItemViewLayoutId(int position, AreaBean.DataBean.ItemsBean item) {
        return R.layout.listviewactivity_item;
    }

}
