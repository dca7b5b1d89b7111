/*
 * Binds a group of POS models: a title, an optional description and a nested two-column grid. Each
 * bind builds a new GridLayoutManager, item animator and PosAdapter over the group's getPosModels
 * list. This way the inner grid always shows the group currently bound to a recycled row.
 */
package ui.adapter;

import Bean.MPOSBean;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import util.StringUtils;

public class PosParentAdapter extends SuperBaseAdapter<MPOSBean.ChildrenBean> {

    Context mContext;
    List<MPOSBean.ChildrenBean> mData = new ArrayList<>();
    /**
     * Two-decimal pattern, so 3.456 formats as "3.46".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public PosParentAdapter(Context mContext, List<MPOSBean.ChildrenBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }


    @Override
    protected void convert(BaseViewHolder holder, final MPOSBean.ChildrenBean itemsBean, int position) {
        holder.setText(R.id.item_pick_machine_title, itemsBean.getTitle());
        TextView textView = holder.getView(R.id.item_pick_machine_info);
        // An empty description hides the info line. Otherwise the line is made visible again,
        // which matters for a recycled row whose line was hidden before.
        if (StringUtils.isEmpty(itemsBean.getDescription())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(itemsBean.getDescription());
        }
        RecyclerViewFinal recyclerView = holder.getView(R.id.item_pick_machine_rv);
        // A span count of 2 lays the models out two per line.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new PosAdapter(mContext, itemsBean.getPosModels()));
    }

    @Override
    protected int getItemViewLayoutId(int position, MPOSBean.ChildrenBean itemsBean) {
        return R.layout.item_pick_machine;
    }


}
