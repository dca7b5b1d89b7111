/*
 * Renders one person's device records as a checklist. Ticks are tracked both as position strings
 * in selectPosition and as serial numbers in mSelectedDevices, and are mirrored into each record's
 * isselect flag. A tap either toggles a single row or, when the owning row's position string is in
 * TobuyApplication.piliangPosition, acts as a two-tap range selection using the start and end
 * fields. After every tap the record list is posted in a PosControlEvent through EventBus.
 */
package ui.activity.poscontrol.adapter;

import Utils.ToastUtil;

import android.content.Context;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import event.PosControlEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;

import ui.activity.poscontrol.beanmodel.PushBackPosBean;

public class PushBackPosAdapter extends SuperBaseAdapter<PushBackPosBean.RecordsBean> {
    /**
     * Points at the list passed to the constructor, so isselect changes made here land on those
     * record objects.
     */
    List<PushBackPosBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Ticked rows as decimal position strings; convert draws each checkbox from this list, not
     * from the record flag.
     */
    private List<String> selectPosition=new ArrayList<>();
    /**
     * Ticked rows by serial number; every toggle decides between add and remove by looking up the
     * serial here.
     */
    private List<String> mSelectedDevices = new ArrayList<>();
    /**
     * -1 means no batch start has been chosen; it is set on the first batch tap and reset to -1
     * once the range is applied or abandoned.
     */
    private int piliangstartposition=-1;
    private int piliangendposition=-1;
    /**
     * Position string of the owning person row, matched against TobuyApplication.piliangPosition
     * on each tap.
     */
    private String mposition="";
    Context mContext;
    public PushBackPosAdapter(Context context, List<PushBackPosBean.RecordsBean> data, String theposition) {
        super(context, data);
        this.mContext=context;
        this.mData = data;
        this.mposition = theposition;
        // A rebound row gets a new adapter, so the ticks start from the records' select flags.
        for (int k = 0; k < data.size(); k++) {
            if (data.get(k).isIsselect()) {
                selectPosition.add("" + k);
                mSelectedDevices.add(data.get(k).getSn());
            }
        }
    }

    /**
     * Empties both tick lists without touching the records' isselect flags and without redrawing,
     * so the checkboxes change only on the next bind.
     */
    public void  refresh(){
        selectPosition.clear();
        mSelectedDevices.clear();
    }
    @Override
    protected int getItemViewLayoutId(int viewType, PushBackPosBean.RecordsBean item) {
        return R.layout.item_pushbackpos_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PushBackPosBean.RecordsBean bean, final int position) {
        //"index", "return_usedate", "device_no"
        holder.setText(R.id.index, (position + 1) + "")
                .setText(R.id.return_usedate, bean.getRemainingDay() + "")
                .setText(R.id.device_no, bean.getSn());
        // Ten remaining days or fewer uses the red colour resource and anything more uses the grey
        // one; for example 10 is red and 11 is grey.
        if(bean.getRemainingDay()<=10){
            holder.setTextColorRes(R.id.return_usedate,R.color.red_fe3333);
        }else{
            holder.setTextColorRes(R.id.return_usedate,R.color.tc_666666);
        }
        // The checkbox art follows selectPosition, so the click handler must keep it in step with
        // mSelectedDevices and the record flags.
        if (selectPosition.indexOf(position+"")>-1) {
            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
        } else {
            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
        }
        holder.getView(R.id.layout4).setOnClickListener(v -> {
            // in batch mode the first click sets the start, the second toggles the whole range
            if(TobuyApplication.piliangPosition.contains(mposition)){
                // First batch tap: it records the start and toggles only the tapped row.
                if(piliangstartposition==-1&&piliangendposition==-1){
                    piliangstartposition=position;
                    if (mSelectedDevices.indexOf(bean.getSn()) < 0) {//加
                        mSelectedDevices.add(bean.getSn());
                        selectPosition.add("" + position);
                        bean.setIsselect(true);
                        holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                    } else {
                        mSelectedDevices.remove(bean.getSn());// remove
                        selectPosition.remove("" + position);
                        bean.setIsselect(false);
                        holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                    }
                    ToastUtil.show(mContext,"批量起点已选择");
                }else if(piliangstartposition!=-1&&piliangendposition==-1){
                    ToastUtil.show(mContext,"批量终点已选择，已完成批量选择！");
                    piliangendposition=position;
                    // The range skips the start row, which the first tap already toggled. Start 2
                    // then end 5 toggles 3, 4 and 5; start 5 then end 2 toggles 2, 3 and 4. Each
                    // row in the range flips on its own, so ticked rows inside it become unticked.
                    if(piliangstartposition!=piliangendposition){
                        if(piliangstartposition<piliangendposition){
                            for(int k=piliangstartposition+1;k<piliangendposition+1;k++){
                                if (mSelectedDevices.indexOf(mData.get(k).getSn()) < 0) {//加
                                    mData.get(k).setIsselect(true);
                                    mSelectedDevices.add(mData.get(k).getSn());
                                    selectPosition.add("" + k);
                                }else{
                                    mSelectedDevices.remove(mData.get(k).getSn());// remove
                                    selectPosition.remove("" + k);
                                    mData.get(k).setIsselect(false);
                                }
                            }
                        }else{
                            for(int k=piliangendposition;k<piliangstartposition;k++){
                                if (mSelectedDevices.indexOf(mData.get(k).getSn()) < 0) {//加
                                    mData.get(k).setIsselect(true);
                                    mSelectedDevices.add(mData.get(k).getSn());
                                    selectPosition.add("" + k);
                                }else{
                                    mSelectedDevices.remove(mData.get(k).getSn());// remove
                                    selectPosition.remove("" + k);
                                    mData.get(k).setIsselect(false);
                                }
                            }
                        }
                        piliangstartposition=-1;
                        piliangendposition=-1;
                        // Rows other than the tapped one changed, so the whole list is redrawn
                        // instead of a single checkbox.
                        notifyDataSetChanged();
                    }else{
                        // Tapping the start row a second time clears the range and toggles that
                        // row again, which undoes the first tap.
                        piliangstartposition=-1;
                        piliangendposition=-1;
                        if (mSelectedDevices.indexOf(bean.getSn()) < 0) {//加
                            mSelectedDevices.add(bean.getSn());
                            mData.get(position).setIsselect(true);
                            selectPosition.add("" + position);
                            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                        } else {
                            mSelectedDevices.remove(bean.getSn());// remove
                            mData.get(position).setIsselect(false);
                            selectPosition.remove("" + position);
                            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                        }
                    }
                }
            }else{
                // Outside batch mode, any half-chosen range is dropped and the tap toggles only
                // this row.
                piliangstartposition=-1;
                piliangendposition=-1;
                if (mSelectedDevices.indexOf(bean.getSn()) < 0) {//加
                    mSelectedDevices.add(bean.getSn());
                    mData.get(position).setIsselect(true);
                    selectPosition.add("" + position);
                    holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                } else {
                    mSelectedDevices.remove(bean.getSn());// remove
                    selectPosition.remove("" + position);
                    mData.get(position).setIsselect(false);
                    holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                }
            }
            // Reached after every branch, so a subscriber always receives the list with the latest
            // isselect flags.
            EventBus.getDefault().post(new PosControlEvent(mData));
        });
    }
}
