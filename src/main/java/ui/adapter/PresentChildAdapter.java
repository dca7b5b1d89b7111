/*
 * Binds one withdrawal or purchase-transfer record to a row, filling the title, date, amount and
 * status views of a single layout. The record's type code picks the title text. Type "3" always
 * reads as paid. Every other type takes its status text and colour from the status code.
 */
package ui.adapter;

import Bean.PresentRecordBean;

import Utils.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

//提现记录 item

public class PresentChildAdapter extends SuperBaseAdapter<PresentRecordBean.ItemsBean.DataBean> {
    Context mContext;
    /**
     * The constructor replaces this with the caller's list. convert reads each row's amount from
     * it by position, so it must stay in step with the rows being bound.
     */
    List<PresentRecordBean.ItemsBean.DataBean> mData = new ArrayList<>();
    public PresentChildAdapter(Context context, List<PresentRecordBean.ItemsBean.DataBean> data) {
        super(context, data);
        mContext=context;
        mData=data;
    }

    @Override
    protected int getItemViewLayoutId(int position, PresentRecordBean.ItemsBean.DataBean item) {
        return R.layout.listviewgetpresentrecord_item2;
    }

    @Override
    protected void convert(BaseViewHolder holder, PresentRecordBean.ItemsBean.DataBean data, int position) {

        // Both views are held directly because the branches below recolour the status text and
        // show or hide the reason view, which holder.setText does not do.
        TextView lvpr_txt2=(TextView)  holder.getView(R.id.lvpr_txt2);//提现状态
        TextView lvpr_txt5=(TextView)  holder.getView(R.id.lvpr_txt5);//提现失败的原因

        // Type "3" skips the destination title and the status lookup. It is always shown as paid
        // in the success blue, with the reason view hidden.
        if(data.getType().equals("3"))
        {// 转购机款
            holder.setText(R.id.lvpr_txt1, "转购机款")
                    .setText(R.id.lvpr_txt3, data.getDate())
                    .setText(R.id.lvpr_txt4, StringUtils.getFormatPriceInt(mData.get(position).getMoney()) + "元")
                    .setText(R.id.lvpr_txt2, "支付成功");
            lvpr_txt2.setText("支付成功");
            lvpr_txt2.setTextColor(Color.parseColor("#0CA6F0"));
            lvpr_txt5.setVisibility(View.GONE);
        }
        else
        {
            // Any type other than "1", "2" and "4" falls to the balance-withdrawal label.
            String shuoming="";
            if(data.getType().equals("1"))
            {//分润提现
                shuoming= "分润提现-到";
            }
            else if (data.getType().equals("2"))
            {//返现提现
              shuoming = "返现提现-到";
            }else if (data.getType().equals("4"))
            {//推荐提现
                shuoming = "推荐提现-到";
            }else
            {//余额提现
                shuoming = "余额提现-到";
            }


            try
            {
                // Appends the last four characters of the destination number in brackets. For
                // "6222020200112233" the substring runs from 12 to 16, giving "(2233)". A null
                // number, or one under four characters, throws here, and the catch writes the
                // title without brackets.
                holder.setText(R.id.lvpr_txt1, shuoming + data.getCarname() + "(" + data.getCarnum().substring(data.getCarnum().length()-4,data.getCarnum().length()) + ")")
                        .setText(R.id.lvpr_txt3, data.getDate())
                        .setText(R.id.lvpr_txt4, StringUtils.getFormatPriceInt(mData.get(position).getMoney()) + "元");
            }
            catch (Exception E)
            {
                holder.setText(R.id.lvpr_txt1, shuoming + data.getCarname())
                        .setText(R.id.lvpr_txt3, data.getDate())
                        .setText(R.id.lvpr_txt4, StringUtils.getFormatPriceInt(mData.get(position).getMoney()) + "元");
            }


            // Status "1" is pending in amber, but type "1" relabels it as monthly settlement.
            // Status "2" is success in blue. Status "3" is failure in red and is the only case
            // that shows getDetail in the reason view.
            if(data.getStatus().equals("1"))
            {//处理中
                lvpr_txt2.setText("处理中");
                if(data.getType().equals("1"))
                {
                    lvpr_txt2.setText("月结到账");
                }
                lvpr_txt2.setTextColor(Color.parseColor("#FAB338"));
                lvpr_txt5.setVisibility(View.GONE);
                lvpr_txt5.setText("");
            }
            else if(data.getStatus().equals("2"))
            {//提现成功
                lvpr_txt2.setTextColor(Color.parseColor("#0CA6F0"));
                lvpr_txt2.setText("提现成功");
                lvpr_txt5.setVisibility(View.GONE);
                lvpr_txt5.setText("");
            }
            else if(data.getStatus().equals("3"))
            {//提现失败
                lvpr_txt2.setTextColor(Color.parseColor("#E52D24"));
                lvpr_txt2.setText("提现失败");
                lvpr_txt5.setVisibility(View.VISIBLE);
                lvpr_txt5.setText(data.getDetail());
            }
        }
    }
}
