/*
 * Binds knowledge items to list rows: each row shows the item's content text and an image loaded
 * from the course-level string into a Fresco SimpleDraweeView, with one fixed layout for every
 * row.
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

public class BasicsAdapter extends SuperBaseAdapter<KnowledgeBean.DataBean.ItemsBean> {

    /**
     * Set in the constructor to the caller's list reference, the same one given to the superclass.
     */
    List<KnowledgeBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public BasicsAdapter(Context aContext, List<KnowledgeBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, KnowledgeBean.DataBean.ItemsBean item, int position) {
        viewHolder.setText(R.id.listviewknowledge_txt,item.getContent());
        SimpleDraweeView mSimpleDraweeView=viewHolder.getView(R.id.listviewknowledge_img);
        // The course-level string serves as the image URI, and Uri.parse throws a
        // NullPointerException if it is null.
        mSimpleDraweeView.setImageURI(Uri.parse(item.getCourseLevel()));
    }

    @Override
    protected int getItemViewLayoutId(int position, KnowledgeBean.DataBean.ItemsBean item) {
        return R.layout.listview_knowledge_item;
    }

}
