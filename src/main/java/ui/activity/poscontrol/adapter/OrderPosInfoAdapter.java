/*
 * Shows a list of device number strings, one per row of item_orderposinfo_list, with each string
 * written into the device_no view by convert.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class OrderPosInfoAdapter extends SuperBaseAdapter<String> {

    /**
     * The constructor replaces this with the caller's list reference.
     */
    List<String> mData = new ArrayList<>();
    Context mContext;

    public OrderPosInfoAdapter(Context context, List<String> data) {
        super(context, data);
        mContext = context;
        mData=data;
    }

    protected void convert(BaseViewHolder holder, final String item, int position) {
        holder.setText(R.id.device_no, item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_orderposinfo_list;
    }


}
