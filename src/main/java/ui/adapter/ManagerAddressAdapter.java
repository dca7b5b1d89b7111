/*
 * Lists shipping addresses with actions. Each row shows the recipient, phone and address, a check
 * box for whether the address is the default, an edit control that opens NewAddressAct with the
 * item, and a delete control. Setting the default and deleting are not done here. They are posted
 * as DefaultAddressEvent and DeleteAddressEvent on the default EventBus, with the item id and
 * position, for a subscriber to update the data and the list.
 */
package ui.adapter;

import Bean.FindAddressBean;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import event.DefaultAddressEvent;
import event.DeleteAddressEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import ui.activity.mine.NewAddressAct;

import util.ToastUtils;

public class ManagerAddressAdapter extends SuperBaseAdapter<FindAddressBean.DataBean.ItemsBean> {

    List<FindAddressBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public ManagerAddressAdapter(Context aContext, List<FindAddressBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FindAddressBean.DataBean.ItemsBean item, int position) {
        viewHolder.setText(R.id.manager_txt_1,"收货人："+item.getName())
                .setText(R.id.manager_txt_2,item.getPhone())
                .setText(R.id.manager_txt_3,item.getAddress());
        CheckBox view=viewHolder.getView(R.id.manager_chexckbox);
        // An isDefault value of 1 means this is the default address.
        view.setChecked(item.getIsDefault()==1);
        view.setOnClickListener(v->{
            // A CheckBox toggles before its click listener runs, so an address that is already the
            // default is re-checked here and a toast is shown. A newly tapped address stays
            // checked until the list is refreshed after the event.
            if(item.getIsDefault()==1){
                ToastUtils.shortToast("该地址已经是默认地址");
                view.setChecked(true);
                return;
            }
            // The id is read through mData at the captured position, which matches item only while
            // mData is the list backing this adapter.
            EventBus.getDefault().post(new DefaultAddressEvent(mData.get(position).getId(),position));
        });
        viewHolder.getView(R.id.manager_txt_5).setOnClickListener(v->{
            Intent intent=new Intent(mContext, NewAddressAct.class);
            // The whole bean goes in as an extra, which compiles only because the bean is
            // Serializable or Parcelable.
            intent.putExtra("data",item);
            mContext.startActivity(intent);
        });
        viewHolder.getView(R.id.manager_txt_4).setOnClickListener(v->{
            EventBus.getDefault().post(new DeleteAddressEvent(mData.get(position).getId(),position));
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, FindAddressBean.DataBean.ItemsBean item) {
        return R.layout.listviewmanageraddress_item;
    }

}
