/*
 * Fills one row per device record in the nested list that PushBackHistoryRecordMyAdapter builds,
 * through the base adapter's getItemViewLayoutId and convert hooks. Each row shows a 1-based
 * index, the device serial and the remaining days, coloured red at ten or fewer, plus a status
 * label picked by whether status equals 1.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.beanmodel.PushBackPosBean;

public class PushBackHistoryRecordMyPosAdapter extends SuperBaseAdapter<PushBackPosBean.RecordsBean> {
    Context mContext;
    List<PushBackPosBean.RecordsBean> mData = new ArrayList<>();

    public PushBackHistoryRecordMyPosAdapter(Context c, List<PushBackPosBean.RecordsBean> data){
        super(c,data);
        mContext = c;
        mData = data;
    }
    public void refresh(){
    }

    @Override
    protected int getItemViewLayoutId(int position, PushBackPosBean.RecordsBean item) {
        return R.layout.item_pushbackhistoryrecordmy_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, PushBackPosBean.RecordsBean item, int position) {
        // The index is shown 1-based, so position 0 displays 1.
        holder.setText(R.id.index, position+1 + "")
                .setText(R.id.device_no, item.getPosSn())
                .setText(R.id.return_usedate,""+ item.getRemainingDay())

        ;
        // The threshold is inclusive: 10 remaining days shows red, 11 shows grey.
        if (item.getRemainingDay()<=10){
            holder.setTextColorRes(R.id.return_usedate, R.color.red_fe3333);

        }else{
            holder.setTextColorRes(R.id.return_usedate, R.color.tc_666666);
        }

        // Only status 1 gets the first label in grey; every other value, including 0 or a
        // negative, gets the second label in red.
        if (item.getStatus()==1){
            holder.setText(R.id.return_amount_range, "已回拨");

            holder.setTextColorRes(R.id.return_amount_range, R.color.tc_666666);
        }else{
            holder.setText(R.id.return_amount_range, "被拒绝");

            holder.setTextColorRes(R.id.return_amount_range, R.color.red_fe3333);

        }

    }
}
