/*
 * Renders a chat conversation. Every row inflates one layout holding both a left and a right
 * bubble, and convert shows only one of them, chosen by message type. The path given to the
 * constructor is loaded as the right-hand image on every row, with the same drawable used as
 * placeholder and on error.
 */
package ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

import ui.model.MessageBean;

import util.StringUtils;

public class CustomerAdapter extends SuperBaseAdapter<MessageBean> {

    List<MessageBean> mData=new ArrayList<>();
    Context mContext;
    /**
     * Shared by all rows and fixed for the adapter's life.
     */
    String mPath;

    public CustomerAdapter(Context aContext, List<MessageBean> forumList,String aPath) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
        mPath=aPath;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageBean item, int position) {
        ImageView mImageView=viewHolder.getView(R.id.customer_right_image);
        // When isEmpty holds for the path, no load is started and the image view is left as it
        // was.
        if(!StringUtils.isEmpty(mPath)){
            GlideApp.with(mContext)
                    .load(mPath)
                    .error(R.drawable.about)
                    .placeholder(R.drawable.about)
                    .into(mImageView);
        }
        // Type 0 goes to the left bubble, and any other value goes to the right. Both visibilities
        // are set on each bind because rows are reused.
        if(item.getMessageType()==0){
            viewHolder.setVisible(R.id.customer_left_layout,true);
            viewHolder.setVisible(R.id.customer_right_layout,false);
            viewHolder.setText(R.id.customer_left_word,item.getContentInfo());

        }else {
            viewHolder.setVisible(R.id.customer_left_layout,false);
            viewHolder.setVisible(R.id.customer_right_layout,true);
            viewHolder.setText(R.id.customer_right_word,item.getContentInfo());
        }
    }



    @Override
    protected int getItemViewLayoutId(int position, MessageBean item) {
        return R.layout.item_customer;
    }

}
