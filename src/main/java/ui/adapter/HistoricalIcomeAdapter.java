/*
 * Shows one row per month of historical income, with the month, the getJye value and the getSy
 * value prefixed with "+", all in one fixed layout.
 */
package ui.adapter;

import Bean.HistoricalincomeBean;

import android.content.Context;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class HistoricalIcomeAdapter extends SuperBaseAdapter<HistoricalincomeBean.DataBean.ItemsBean> {

    List<HistoricalincomeBean.DataBean.ItemsBean> mData=new ArrayList<>();
    Context mContext;

    public HistoricalIcomeAdapter(Context aContext, List<HistoricalincomeBean.DataBean.ItemsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HistoricalincomeBean.DataBean.ItemsBean item, int position) {
        // The "+" is added as text whatever the value, e.g. "12.50" is shown as "+12.50".
        viewHolder.setText(R.id.historicalincome_txt1,item.getMonth())
                .setText(R.id.historicalincome_txt2,item.getJye())
                .setText(R.id.historicalincome_txt3,"+"+item.getSy());
    }

    @Override
    protected int getItemViewLayoutId(int position, HistoricalincomeBean.DataBean.ItemsBean item) {
        return R.layout.listviewhistoricalincome_item;
    }

}
