/*
 * Lists device numbers for allotment, each with its index, a "0-N" return amount range taken from
 * backAmountMap, and a checkbox. Tapping a row toggles the device in mSelectedDevices and
 * recomputes the smallest rounded amount among the selected devices that have one. That value and
 * the selected list are then posted as a PosAllotEvent on the default EventBus. Selection is kept
 * in the adapter rather than in the rows, so recycled holders redraw their checkbox from it.
 */
package net.fenberix.tobuycompany.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import event.PosAllotEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

public class PosAllotAdapter extends DelegateAdapter.Adapter<PosAllotAdapter.ProfitVH> {
    private final Context mContext;
    private List<String> data;
    private List<String> snsdata;
    private List<String> mSelectedDevices = new ArrayList<>();
    /**
     * Maps a device number to its return amount as a decimal string.
     */
    private HashMap<String, String> backAmountMap;
    /**
     * Selected positions are kept as strings, so remove(String) removes by value rather than by
     * index.
     */
    private List<String> selectPosition = new ArrayList<>();
    /**
     * The amount sent with the event; after any tap it holds the minimum computed in the click
     * handler.
     */
    private int mMaxBackAmount = 0;



    public PosAllotAdapter( Context context, List<String> data,List<String> snsdata,HashMap<String, String> backAmountMap) {
        mContext=context;
        this.data = data;
        this.snsdata = snsdata;
        this.backAmountMap = backAmountMap;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.item_choose_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
        if (position >= 0 && position < data.size()) {
            holder.index.setText(position + 1 +"");
            holder.deviceNo.setText(data.get(position));
            String backAmount = backAmountMap.get(data.get(position));
            try {// 最大返佣
                // Amounts are rounded to whole units, so "12.6" shows "0-13". A missing or
                // non-numeric amount makes Float.valueOf throw, and the range is left blank.
                mMaxBackAmount = Math.max(mMaxBackAmount, Math.round(Float.valueOf(backAmount)));
                holder.returnAmountRange.setText("0-" + Math.round(Float.valueOf(backAmount)));
            } catch (Exception e) {
                holder.returnAmountRange.setText("");
            }

            // The checkbox image comes from mSelectedDevices because holders are reused for other
            // rows.
            if(mSelectedDevices.indexOf(data.get(position))>-1){
                holder.cb.setBackgroundResource(R.mipmap.checkedbox);
            }else {
                holder.cb.setBackgroundResource(R.mipmap.checkbox);
            }
            holder.layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the device is not yet selected it is added and the box is ticked;
                    // otherwise it is removed and the box is unticked.
                    if (mSelectedDevices.indexOf(data.get(position)) < 0) {
                        mSelectedDevices.add(data.get(position));
                        selectPosition.add(position+"");
                        holder.cb.setBackgroundResource(R.mipmap.checkedbox);
                        if (backAmountMap.get(data.get(position)) != null) {
                            if(mMaxBackAmount==0&&mSelectedDevices.size()>0){
                                mMaxBackAmount =   Math.round(Float.valueOf(backAmountMap.get(data.get(position))));
                            }else{
                                mMaxBackAmount = Math.min(mMaxBackAmount, Math
                                        .round(Float.valueOf(backAmountMap.get(data.get(position)))));
                            }
                        }
                    } else {
                        mSelectedDevices.remove(data.get(position));
                        selectPosition.remove(position+"");
                        holder.cb.setBackgroundResource(R.mipmap.checkbox);
                        if(mSelectedDevices.size()==0){
                            mMaxBackAmount = 0;
                        }
                    }

                    // 已选设备中最小的返佣额
                    int max = 0;
                    int value = 0;
                    // The result is the minimum over the selected devices that have an amount in
                    // backAmountMap, so a device with 0 gives 0. For example, 30, 12.4 and 20 give 12.
                    boolean first = true;
                    // Devices with no entry in backAmountMap are skipped; if no selected device
                    // has one, first stays true and the result is 0.
                    for (int i =  0; i < mSelectedDevices.size(); i++) {
                        if (backAmountMap.get(mSelectedDevices.get(i)) == null) {
                            continue;
                        }
                        value = Math.round(Float.valueOf(backAmountMap.get(mSelectedDevices.get(i))));
                        if (max> value || first){
                            max = value;}
                        first = false;
                    }
                    // This recomputed value replaces whatever the branches above assigned, so the
                    // event always carries the current minimum.
                    mMaxBackAmount =max;

                    // Subscribers get the adapter's own selection list; no copy is made here.
                    EventBus.getDefault().post(new PosAllotEvent(mMaxBackAmount,mSelectedDevices));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ProfitVH extends RecyclerView.ViewHolder {
        RelativeLayout layout4;
        TextView index;
        TextView deviceNo;
        TextView returnAmountRange;
        ImageView cb;
        ProfitVH(@NonNull View itemView) {
            super(itemView);
            layout4=itemView.findViewById(R.id.layout4);
            index=itemView.findViewById(R.id.index);
            deviceNo=itemView.findViewById(R.id.device_no);
            returnAmountRange=itemView.findViewById(R.id.return_amount_range);
            cb=itemView.findViewById(R.id.cb);
        }
    }
}
