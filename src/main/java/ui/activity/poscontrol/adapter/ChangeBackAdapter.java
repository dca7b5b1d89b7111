/*
 * Renders each change-back record as a row showing the source and new amounts with a 元 suffix, the
 * category, the update time, the SN and a status label for codes 1 to 4. The sign given at
 * construction picks one style for every row. With 0, only the status text is coloured and rows do
 * nothing when tapped. Any other value gives the status a coloured background with white text and
 * makes the row open ChangeBackDetailAct. SuperBaseAdapter drives this by calling convert for each
 * row and inflating the layout returned by getItemViewLayoutId.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.ChangeBackDetailAct;
import ui.activity.poscontrol.beanmodel.ChangeBankSelectListBean;

public class ChangeBackAdapter extends SuperBaseAdapter<ChangeBankSelectListBean.RecordsBean> {

    /**
     * The constructor replaces this empty list with the caller's list reference.
     */
    List<ChangeBankSelectListBean.RecordsBean> mData = new ArrayList<>();
    Context mContext;

    /**
     * Display mode fixed for the adapter's lifetime: 0 gives read-only rows with coloured text,
     * any other value gives clickable rows with background badges. It is also forwarded to the
     * detail screen.
     */
    int msign;

    public ChangeBackAdapter(Context context, List<ChangeBankSelectListBean.RecordsBean> data,int sign) {
        super(context, data);
        mContext = context;
        msign=sign;
        mData=data;
    }

    public void refresh() {

    }

    protected void convert(BaseViewHolder holder, final ChangeBankSelectListBean.RecordsBean item, int position) {
        holder.setText(R.id.backamount, item.getSourceAmount() + "元");
        holder.setText(R.id.changeamount, item.getNewAmount() + "元");

        if (msign==0){ // 状态仅以文字颜色区分，条目不可点击
            // Status codes other than 1 to 4 set nothing, so the status view keeps whatever text
            // and colour it already had.
            switch (item.getStatus()) {

                case 1:
                    holder.setText(R.id.status, "待处理");
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.blue_0ca6f0));
                    break;
                case 2:
                    holder.setText(R.id.status, "已同意");
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.green_189633));
                    break;
                case 3:
                    holder.setText(R.id.status, "已拒绝");
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.red_fe3333));
                    break;
                case 4:
                    holder.setText(R.id.status, "已过期");
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.tc_666666));
                    break;
                default:
                    break;

            }
        }else{

            // 条目可点击进入详情，状态以背景色区分

            holder.setOnClickListener(R.id.grouplayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is attached only in the non-zero mode. It captures the item
                    // bound at this point, so a tap opens that record.
                    Intent intent=new Intent(mContext, ChangeBackDetailAct.class);

                    // The record id is sent as a string under the key "sn", and sign is passed on
                    // unchanged.
                    intent.putExtra("sn",""+item.getId());
                    intent.putExtra("sign",msign);
                    mContext.startActivity(intent);
                }
            });

            // Same code-to-label mapping as the sign 0 branch, but each status gets its own
            // background drawable and the text is always white.
            switch (item.getStatus()) {

                case 1:
                    holder.setText(R.id.status, "待处理");
                    holder.setBackgroundResource(R.id.status,R.drawable.bg_changebackblue);
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.colorWhite));

                    break;
                case 2:
                    holder.setText(R.id.status, "已同意");
                    holder.setBackgroundResource(R.id.status,R.drawable.bg_changebackgreen);
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.colorWhite));

                    break;
                case 3:
                    holder.setText(R.id.status, "已拒绝");
                    holder.setBackgroundResource(R.id.status,R.drawable.bg_changebackred);
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.colorWhite));

                    break;
                case 4:
                    holder.setText(R.id.status, "已过期");
                    holder.setBackgroundResource(R.id.status,R.drawable.bg_changebackgrey);
                    holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.colorWhite));
                    break;
                default:
                    break;

            }

        }



        // These fields are set for every row, whatever the mode and status.
        holder.setText(R.id.postype, item.getCategory());
        // The time view id is taken from the com.kf5.sdk R class, not from the app's own R.
        holder.setText(com.kf5.sdk.R.id.time, item.getUpdateTime());
        holder.setText(R.id.snnum, item.getSn());

    }

    @Override
    protected int getItemViewLayoutId(int position, ChangeBankSelectListBean.RecordsBean item) {
        return R.layout.item_changeback_list;
    }


}
