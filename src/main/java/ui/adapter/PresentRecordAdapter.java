/*
 * Shows each month group of the withdrawal history as a header with its month and total. A nested
 * RecyclerViewFinal under the header lists that group's records through PresentChildAdapter.
 */
package ui.adapter;

import Bean.PresentRecordBean;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

//提现记录 item

public class PresentRecordAdapter extends SuperBaseAdapter<PresentRecordBean.ItemsBean> {
    Context mContext;
    List<PresentRecordBean.ItemsBean> mData = new ArrayList<>();
    public PresentRecordAdapter(Context context, List<PresentRecordBean.ItemsBean> data) {
        super(context, data);
        mContext=context;
        mData=data;
    }

    @Override
    protected int getItemViewLayoutId(int position, PresentRecordBean.ItemsBean item) {
        return R.layout.listviewgetpresentrecord_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, PresentRecordBean.ItemsBean data, int position) {
        holder.setText(R.id.getpresentrecord_txt1, data.getMon())
                .setText(R.id.getpresentrecord_txt2, "提现/购机总额：" + data.getAllmoney() + "元");
        // Every bind gives the nested list a fresh layout manager, animator and child adapter
        // built from this group's records. A recycled row therefore never keeps the previous
        // group's entries.
        RecyclerViewFinal my_rcw = (RecyclerViewFinal)holder.getView(R.id.refresh_rv);
        my_rcw.setLayoutManager(new LinearLayoutManager(mContext));
        my_rcw.setItemAnimator(new DefaultItemAnimator());
        PresentChildAdapter mAdapter2=new PresentChildAdapter(mContext,data.getData());
        my_rcw.setAdapter(mAdapter2);
    }
}
