/*
 * Binds each pos record to item_pushbackrecordmy_list through SuperBaseAdapter, showing a row
 * number, the serial number and the remaining days. The remaining-days text is colored red when
 * the count is 10 or fewer and grey otherwise.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.beanmodel.PushBackPosBean;

public class PushBackRecordPosAdapter extends SuperBaseAdapter<PushBackPosBean.RecordsBean> {

    Context mContext;
    List<PushBackPosBean.RecordsBean> mData=new ArrayList<>();

    public PushBackRecordPosAdapter(Context context, List<PushBackPosBean.RecordsBean> data) {
        super(context, data);
        mContext=context;
        mData=data;
    }

    @Override
    protected int getItemViewLayoutId(int position, PushBackPosBean.RecordsBean item) {
        return R.layout.item_pushbackrecordmy_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PushBackPosBean.RecordsBean bean, int position) {
        // Row numbers start at 1, so position 0 shows "1".
        holder.setText(R.id.index,(position+1)+"")
                .setText(R.id.device_no,bean.getSn())
                .setText(R.id.return_usedate,bean.getRemainingDay()+"");
        // The boundary is inclusive: 10 days shows red and 11 days shows grey.
        if(bean.getRemainingDay()<=10){
            holder.setTextColorRes(R.id.return_usedate,R.color.red_fe3333);
        }else{
            holder.setTextColorRes(R.id.return_usedate,R.color.tc_666666);
        }
    }


    public void refresh() {

    }





}
