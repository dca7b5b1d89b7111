/*
 * Feeds a vlayout section with POS authorization records, one row per record, showing the merchant
 * name, creation time, device serial and a status label. setData replaces the list reference and
 * refreshes every row. onBindViewHolder turns the record's isPassed code, a string from "1" to
 * "6", into a Chinese status label and a text color.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.poscontrol.beanmodel.PosAuthRecordBean;

import util.SysUtils;

public class PosAuthRecordAdapter extends DelegateAdapter.Adapter<PosAuthRecordAdapter.ProfitVH> {

    private final Context mContext;
    /**
     * Both the constructor and setData keep the caller's list by reference. Later edits to that
     * list become visible here after the next refresh.
     */
    private List<PosAuthRecordBean.RecordsBean> datas = new ArrayList<>();

    public PosAuthRecordAdapter(Context context, List<PosAuthRecordBean.RecordsBean> data) {
        mContext = context;
        datas = data;
    }

    public void setData(List<PosAuthRecordBean.RecordsBean> data) {
        datas = data;
        notifyDataSetChanged();
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_posauthrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
        // Positions outside the current list are skipped, so a rebind after the list shrinks does
        // nothing.
        if (position < 0 || position >= datas.size()) return;
        holder.name.setText(datas.get(position).getMerchantName());
        // getGmtCreate is used as epoch milliseconds for Date, then formatted by the shared
        // formatter SysUtils.sf.
        holder.time.setText(SysUtils.sf.format(new Date(datas.get(position).getGmtCreate())));
        holder.snno.setText(datas.get(position).getPosInstanceSn());
        String tempStatus = "";
        // The status codes map as "1" not submitted, "2" under review, "3" review failed (red),
        // "4" opened, "5" activated and "6" met target. All except "3" are blue. Any other code
        // sets empty text and leaves the color unchanged.
        if (datas.get(position).getIsPassed().equals("1")) {
            tempStatus = "未提交";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.blue_0ca6f0));
        } else if(datas.get(position).getIsPassed().equals("2")) {
            tempStatus = "审核中";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.blue_0ca6f0));
        }else if(datas.get(position).getIsPassed().equals("3")) {
            tempStatus = "审核失败";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.red_fe3333));
        }else if(datas.get(position).getIsPassed().equals("4")) {
            tempStatus = "已开通";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.blue_0ca6f0));
        }else if(datas.get(position).getIsPassed().equals("5")) {
            tempStatus = "已激活";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.blue_0ca6f0));
        }else if(datas.get(position).getIsPassed().equals("6")) {
            tempStatus = "已达标";
            holder.status.setTextColor(mContext.getResources().getColor(R.color.blue_0ca6f0));
        }
        holder.status.setText(tempStatus);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ProfitVH extends RecyclerView.ViewHolder {

        TextView name, time, snno, status;

        ProfitVH(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.posrecord_name);
            time = itemView.findViewById(R.id.posrecord_time);
            snno = itemView.findViewById(R.id.posrecord_snno);
            status = itemView.findViewById(R.id.posrecord_status);
        }
    }
}
