/*
 * Renders red ball records in one of three display modes, chosen once by the sign passed to the
 * constructor. Every row shows the name, a validity range from creation time to expiry time
 * formatted with SysUtils.sf5, a comment and an amount. The mode decides the action button, the
 * opacity of the texts and whether the expired stamp appears. In mode 1 only, the first row gets a
 * "new" marker when it was created on the current local calendar day, which isSameDayOfMillis and
 * toDay decide, and the button opens PickupMachineAct.
 */
package ui.activity.poscontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.fenberix.tobuycompany.R;

import ui.activity.home.PickupMachineAct;
import ui.activity.poscontrol.beanmodel.RedBallBean;

import util.SysUtils;

public class RedBallAdapter extends SuperBaseAdapter<RedBallBean.RecordsBean> {
    Context mContext;
    List<RedBallBean.RecordsBean> mData = new ArrayList<>();
    /**
     * The code checks only for 1 and 2. Every other value, not just 3, takes the expired branch.
     */
    int msign;//1可用，2使用过，3过期

    public RedBallAdapter(Context context, List<RedBallBean.RecordsBean> data, int sign) {
        super(context, data);
        mContext = context;
        msign = sign;
        mData = data;
    }

    @Override
    protected int getItemViewLayoutId(int position, RedBallBean.RecordsBean item) {
        return R.layout.redballitem;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RedBallBean.RecordsBean bean, final int position) {
        holder.setText(R.id.redballtype, bean.getName());
        holder.setText(R.id.redballtime, "限" + SysUtils.sf5.format(new Date(bean.getCreateTime())) + "-" + SysUtils.sf5.format(new Date(bean.getExpireTime())));
        holder.setText(R.id.desc, bean.getComment());
        holder.setText(R.id.redballmoney, bean.getAmount());
        if (msign == 1) {
            // Only position 0 can show the marker. The creation time must fall on today's date in
            // the device's default time zone.
            if (position == 0&&isSameDayOfMillis(new Date().getTime(),bean.getCreateTime())) {
                holder.getView(R.id.imagenew).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.imagenew).setVisibility(View.INVISIBLE);
            }
            holder.getView(R.id.gotouse).setVisibility(View.VISIBLE);
            holder.getView(R.id.redballmoney).setAlpha(1);
            holder.getView(R.id.fuhao).setAlpha(1);
            holder.getView(R.id.redballtype).setAlpha(1);
            holder.getView(R.id.redballtime).setAlpha(1);
            holder.getView(R.id.redballtime2).setAlpha(1);

            holder.setText(R.id.gotouse, "去使用");
            holder.getView(R.id.gotouse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_redball_red));
            holder.getView(R.id.outtimeimg).setVisibility(View.GONE);
            holder.getView(R.id.gotouse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PickupMachineAct.class);
                    mContext.startActivity(intent);
                }
            });


        } else if (msign == 2) {
            // Used mode greys the button and dims the texts to 0.7 opacity. No click listener is
            // set in this branch.
            holder.getView(R.id.imagenew).setVisibility(View.INVISIBLE);
            holder.getView(R.id.gotouse).setVisibility(View.VISIBLE);
            holder.getView(R.id.gotouse).setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_redball_grey));
            holder.setText(R.id.gotouse, "已使用");
            holder.getView(R.id.redballmoney).setAlpha(0.7f);
            holder.getView(R.id.fuhao).setAlpha(0.7f);
            holder.getView(R.id.redballtype).setAlpha(0.7f);
            holder.getView(R.id.redballtime).setAlpha(0.7f);
            holder.getView(R.id.redballtime2).setAlpha(0.7f);

            holder.getView(R.id.outtimeimg).setVisibility(View.GONE);


        } else {
            // Expired mode uses GONE rather than INVISIBLE for the marker and the button, so they
            // take up no space. It also shows the expired stamp.
            holder.getView(R.id.imagenew).setVisibility(View.GONE);
            holder.getView(R.id.gotouse).setVisibility(View.GONE);
            holder.getView(R.id.redballmoney).setAlpha(0.7f);
            holder.getView(R.id.fuhao).setAlpha(0.7f);
            holder.getView(R.id.redballtype).setAlpha(0.7f);
            holder.getView(R.id.redballtime2).setAlpha(0.7f);
            holder.getView(R.id.redballtime).setAlpha(0.7f);
            holder.getView(R.id.outtimeimg).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 60 × 60 × 24 = 86,400 seconds.
     */
    public static final int SECONDS_IN_DAY = 60 * 60 * 24;
    /**
     * 1000 × 86,400 = 86,400,000 ms. The long literal keeps the multiplication in long arithmetic.
     */
    public static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;
    /**
     * 判断两个时间戳的日期是否在同一天
     */
    public static boolean isSameDayOfMillis(final long date1, final long date2) {
        // Pairs a full day or more apart fail the first checks without computing local days. Pairs
        // closer than that still need matching day numbers: at UTC+8, 23:30 and 00:30 the next day
        // are one hour apart but fall on different local days.
        final long interval = date1 - date2;
        return interval < MILLIS_IN_DAY && interval > -1L * MILLIS_IN_DAY && toDay(date1) == toDay(date2);
    }

    private static long toDay(long millis) {
        // Adds the zone offset at that instant, including daylight time, then divides by the day
        // length to count local days since the epoch. At UTC+8, millis 0 gives (0 + 28,800,000) /
        // 86,400,000 = 0, and 57,600,000 gives 86,400,000 / 86,400,000 = 1, which is local
        // midnight of the next day.
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY;
    }

    public void refresh() {

    }


}
