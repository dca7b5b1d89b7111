/*
 * Lists message-center entries with the title, the creation time formatted by
 * StringUtils.getFormatDate, and the content. An extra marker view is visible only while the
 * message is unread.
 */
package ui.adapter;

import Bean.MessagecenterBean;

import Utils.StringUtils;

import android.content.Context;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class MessageAdapter extends SuperBaseAdapter<MessagecenterBean.DataBean.ItemsBean> {

    List<MessagecenterBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public MessageAdapter(Context aContext, List<MessagecenterBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessagecenterBean.DataBean.ItemsBean item, int position) {
        viewHolder.setText(R.id.fragment1_mc_txt1,item.getTitle())
                .setText(R.id.fragment1_mc_txt2,StringUtils.getFormatDate(item.getGmtCreate()))
                .setText(R.id.fragment1_mc_txt3,item.getContent());
        // An isRead value of 0 shows the marker and any other value hides it. Setting it on every
        // bind keeps a recycled row from carrying over another message's state.
        viewHolder.setVisible(R.id.fragment1_mc_txt4,item.getIsRead()==0);
    }

    @Override
    protected int getItemViewLayoutId(int position, MessagecenterBean.DataBean.ItemsBean item) {
        return R.layout.listviewmessagecenter_item;
    }

}
