/*
 * Presents bank cards as a single-choice list. Each row shows the bank name with the last four
 * characters of the card number, and a check mark appears only when the item's isChecked flag is
 * set. Tapping a row clears the flag on every item in mData, sets it on the tapped item and
 * redraws, so after a tap only that card is checked.
 */
package ui.adapter;

import Bean.GetBankcardBean;

import android.content.Context;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class ChangebankAdapter extends SuperBaseAdapter<GetBankcardBean.DataBean.ItemsBean> {

    List<GetBankcardBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public ChangebankAdapter(Context aContext, List<GetBankcardBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GetBankcardBean.DataBean.ItemsBean item, int position) {
        // For example, a bank name B with number "6222000011111234" shows as "B(1234)"; a number
        // shorter than four characters makes substring throw.
        viewHolder.setText(R.id.bankname,item.getBank()+"("+(item.getBankNo().substring(item.getBankNo().length()-4,item.getBankNo().length()))+")");
        if(item.getIsChecked()){
            viewHolder.getView(R.id.cb).setVisibility(View.VISIBLE);
        }else {
            viewHolder.getView(R.id.cb).setVisibility(View.GONE);
        }
        viewHolder.setOnClickListener(R.id.total_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set; the redraw shows the result
                // only if mData is the list the adapter draws from.
                for(int i=0;i<mData.size();i++){
                    mData.get(i).setIsChecked(false);
                }
                item.setIsChecked(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, GetBankcardBean.DataBean.ItemsBean item) {
        return R.layout.item_changebank_list;
    }

}
