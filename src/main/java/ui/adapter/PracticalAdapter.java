/*
 * Shows each knowledge item as a line of text with an image. The text comes from getContent, and
 * the image address comes from getCourseLevel, parsed with Uri.parse and loaded by the
 * SimpleDraweeView. Rows use the listviewknowledge_item layout.
 */
package ui.adapter;

import Bean.KnowledgeBean;

import android.content.Context;
import android.net.Uri;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class PracticalAdapter extends SuperBaseAdapter<KnowledgeBean.DataBean.ItemsBean> {
    List<KnowledgeBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public PracticalAdapter(Context mContext, List<KnowledgeBean.DataBean.ItemsBean> mList) {
        super(mContext, mList);
        this.mContext=mContext;
       this.mData=mList;
    }



    @Override
    protected void convert(BaseViewHolder holder, KnowledgeBean.DataBean.ItemsBean itemsBean, int position) {

        holder.setText(R.id.listviewknowledge_txt,itemsBean.getContent());
        SimpleDraweeView simple=holder.getView(R.id.listviewknowledge_img);
        // The getCourseLevel string is used directly as the image address for this row.
        simple.setImageURI(Uri.parse(itemsBean.getCourseLevel()));
    }

    @Override
    protected int getItemViewLayoutId(int position, KnowledgeBean.DataBean.ItemsBean itemsBean) {
        return R.layout.listviewknowledge_item;
    }


}
