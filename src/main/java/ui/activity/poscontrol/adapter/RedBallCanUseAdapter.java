/*
 * Lists red ball records so the user can pick one. Each row shows the same texts as
 * RedBallAdapter, and the row whose ticket number equals the id given at construction gets the
 * selected image. Tapping a row only posts SelectRedballEvent with that row's position. The
 * adapter never changes its own mark, so a new choice appears only when a new adapter is built
 * with a new id.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import event.SelectRedballEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import ui.activity.poscontrol.beanmodel.RedBallBean;

import util.SysUtils;

public class RedBallCanUseAdapter extends SuperBaseAdapter<RedBallBean.RecordsBean> {
    Context mContext;
    List<RedBallBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Set only in the constructor. It is compared with equals, so it must not be null.
     */
    String mredballid;

    public RedBallCanUseAdapter(Context context, List<RedBallBean.RecordsBean> data, String redballid) {
        super(context, data);
        mContext = context;
        mredballid = redballid;
        mData = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, RedBallBean.RecordsBean item) {
        return R.layout.redballselectitem;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RedBallBean.RecordsBean bean, final int position) {
        holder.setText(R.id.redballtype, bean.getName());
        holder.setText(R.id.redballtime, "限" + SysUtils.sf5.format(new Date(bean.getCreateTime())) + "-" + SysUtils.sf5.format(new Date(bean.getExpireTime())));

        holder.setText(R.id.desc, bean.getComment());
        holder.setText(R.id.redballmoney, bean.getAmount());
        // A null mredballid throws NullPointerException here, while a null ticket number simply
        // does not match.
        if (mredballid.equals(bean.getTicketNo())) {
            holder.getView(R.id.selectimg).setBackgroundResource(R.mipmap.redballselected);
        } else {
            holder.getView(R.id.selectimg).setBackgroundResource(R.mipmap.redballselect);
        }
        holder.setOnClickListener(R.id.grouplayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row position plus two empty strings. The selected image is not changed
                // here.
                EventBus.getDefault().post(new SelectRedballEvent(position,"",""));
            }
        });

    }


    public void refresh() {

    }


}
