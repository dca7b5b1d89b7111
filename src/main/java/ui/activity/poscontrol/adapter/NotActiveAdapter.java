/*
 * Lists devices that are not yet activated, each with a checkbox. The user selects them one by
 * one, or, while TobuyApplication.isPiliang is on, selects a range with two taps. After every tap
 * it posts a PosAllotEvent on EventBus with the selected SNs and the smallest rounded cash-back
 * amount among them. Selection is held in two parallel lists, serial numbers and row positions as
 * strings, and convert reads the positions to draw each checkbox. refresh clears both lists and
 * the amount but leaves a pending range start in place.
 */
package ui.activity.poscontrol.adapter;

import Utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import event.PosAllotEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;

import ui.activity.order.OrderDetailsAct;
import ui.activity.poscontrol.beanmodel.MyPosBean;

public class NotActiveAdapter extends SuperBaseAdapter<MyPosBean.RecordsBean> {

    List<MyPosBean.RecordsBean> mData              = new ArrayList<>();
    Context                     mContext;
    /**
     * Positions of selected rows, stored as strings. They are added and removed together with
     * mSelectedDevices and read only to draw the checkbox in convert.
     */
    private List<String> selectPosition = new ArrayList<>();
    /**
     * Selected serial numbers in tap order. This list decides the minimum amount and is passed in
     * the event.
     */
    private List<String> mSelectedDevices = new ArrayList<>();  // 用于选中装缓存的容器
    private int mMaxBackAmount = 0; // 表示当前可达到的最大的返现金额: 选中设备集中的设备返现金额，最小的那个

    // 批量选择
    private int piliangstartposition = -1;
    private int piliangendposition = -1;


    public NotActiveAdapter(Context context, List<MyPosBean.RecordsBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }

    /**
     * Clears selection state without repainting, so checkboxes only update once the list is
     * rebound.
     */
    public void refresh() {
        mMaxBackAmount = 0;
        selectPosition.clear();
        //用于判断是否选中了机具
        mSelectedDevices.clear();
    }

    protected void convert(BaseViewHolder holder, final MyPosBean.RecordsBean bean, final int position) {

        holder.setText(R.id.index, position + 1 + "");
        holder.setText(R.id.device_no, bean.getSn());
        // Shows a range from 0 to the cash-back rounded to the nearest integer: an amount of 59.5
        // gives "0-60".
        holder.setText(R.id.return_amount_range, "0" + "-" + Math.round(Float.valueOf(bean.getBackAmount() + "")) + "");

        holder.setText(R.id.return_usedate, bean.getRemainingDay()+"");

        // Ten or fewer remaining days show in red: 10 is red, 11 is grey.
        if (bean.getRemainingDay()<=10){
            holder.setTextColorRes(R.id.return_usedate, R.color.red_fe3333);
        }else{
            holder.setTextColorRes(R.id.return_usedate, R.color.tc_666666);
        }

        // Checkbox state comes from the row index in selectPosition, not from the record's SN.
        if(selectPosition.indexOf(position+"")>-1){
            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
        }else{
            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);

        }

        // type 为 1 时使用蓝色背景并隐藏详情入口
        if (mData.get(position).getType() == 1) {
            holder.setBackgroundResource(R.id.total_linear, R.color.blueback);
            holder.getView(R.id.return_usedate_godetail).setVisibility(View.INVISIBLE);
        } else {
            holder.setBackgroundResource(R.id.total_linear, R.color.white);
            holder.getView(R.id.return_usedate_godetail).setVisibility(View.VISIBLE);
        }

        // 订单按钮
        holder.getView(R.id.order_sn).setOnClickListener(v -> {
            if (mData.get(position).getType() != 1) {
                // 跳转到订单界面
                Intent intent = new Intent(mContext, OrderDetailsAct.class);
                intent.putExtra("id", bean.getOrderId() + "");
                mContext.startActivity(intent);
            }
        });

        // 点击切换选中状态
        holder.getView(R.id.layout4).setOnClickListener(v -> {

            if (TobuyApplication.isPiliang) { // 若处于批量选择模式

                // The first tap in range mode toggles only the tapped row, like a normal click,
                // and remembers its index as the start.
                if (piliangstartposition ==-1 && piliangendposition == -1){
                    piliangstartposition = position; // 假设当前点击的位置是piliangstartposition

                    if (mSelectedDevices.indexOf(bean.getSn()) < 0) { // 未选中，则选中
                        mSelectedDevices.add(bean.getSn());
                        selectPosition.add(position + "");
                        holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                    } else { //已选中，则取消选中
                        mSelectedDevices.remove(bean.getSn());
                        selectPosition.remove(position + "");
                        holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                        // 当前的选中全部取消
                        if (mSelectedDevices.size() == 0) { // 已可选的金额归零
                            mMaxBackAmount = 0;
                        }
                    }
                    ToastUtil.show(mContext,"批量起点已选择");

                }else if (piliangstartposition !=-1 && piliangendposition == -1){ // 已有起点，当前点击作为终点

                    ToastUtil.show(mContext,"批量终点已选择，已完成批量选择！");
                    // 批量选择
                    piliangendposition = position;
                    // The range leaves out the start row, which the first tap already toggled, and
                    // includes the end. Start 2 and end 5 toggles rows 3, 4 and 5. Start 5 and end
                    // 2 toggles rows 2, 3 and 4.
                    if (piliangstartposition != piliangendposition) {
                        if (piliangstartposition < piliangendposition){ //如果起始位置 < 结束位置 ，则设置起始位置+1循环添加至结束位置的数据

                            for (int i=piliangstartposition+1; i<piliangendposition+1; i++){
                                // Each row in the range is toggled on its own, so rows already
                                // selected become deselected. isselect is set to match.
                                if (mSelectedDevices.indexOf(mData.get(i).getSn()) < 0) { // 未选中，则选中
                                    mData.get(i).setIsselect(1); // 表示选中
                                    mSelectedDevices.add(mData.get(i).getSn());
                                    selectPosition.add(i + "");
                                } else { //已选中，则取消选中
                                    mSelectedDevices.remove(mData.get(i).getSn());
                                    selectPosition.remove(i + "");
                                    mData.get(i).setIsselect(0); // 取消选中
                                    // 当前的选中全部取消
                                    if (mSelectedDevices.size() == 0) { // 已可选的金额归零
                                        mMaxBackAmount = 0;
                                    }
                                }
                            }

                        }else{ // 如果起始位置 > 结束位置，则从结束位置循环至起始位置的前一个
                            for (int i=piliangendposition; i<piliangstartposition; i++){
                                if (mSelectedDevices.indexOf(mData.get(i).getSn()) < 0) { // 未选中，则选中
                                    mData.get(i).setIsselect(1); // 表示选中
                                    mSelectedDevices.add(mData.get(i).getSn());
                                    selectPosition.add(i + "");
                                } else { //已选中，则取消选中
                                    mSelectedDevices.remove(mData.get(i).getSn());
                                    selectPosition.remove(i + "");
                                    mData.get(i).setIsselect(0); // 取消选中
                                    // 当前的选中全部取消
                                    if (mSelectedDevices.size() == 0) { // 已可选的金额归零
                                        mMaxBackAmount = 0;
                                    }
                                }
                            }
                        }

                        piliangstartposition = -1; // 恢复位置 为 -1
                        piliangendposition = -1;
                        // A full refresh is needed because many rows changed. Single taps only
                        // redraw the tapped checkbox.
                        notifyDataSetChanged(); // 刷新选择的数据
                    } else { // 如果开始等于结束 则执行普通选中方法
                        piliangstartposition = -1; // 恢复位置 为 -1
                        piliangendposition = -1;
                        // Tapping the start row again toggles it a second time, which undoes the
                        // first tap, and clears its isselect flag.
                        mData.get(position).setIsselect(0);// 取消选中


                        if (mSelectedDevices.indexOf(bean.getSn()) < 0) { // 未选中，则选中
                            mSelectedDevices.add(bean.getSn());
                            selectPosition.add(position + "");
                            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                        } else { //已选中，则取消选中
                            mSelectedDevices.remove(bean.getSn());
                            selectPosition.remove(position + "");
                            holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                            // 当前的选中全部取消
                            if (mSelectedDevices.size() == 0) { // 已可选的金额归零
                                mMaxBackAmount = 0;
                            }
                        }
                    }
                }

            } else { // 普通选中模式

                // A normal tap drops any half-finished range.
                piliangstartposition = -1; // 恢复位置 为 -1
                piliangendposition = -1;
                // 判断是否选中 ，没选中则存入 点击设备序列号，选中则去除
                if (mSelectedDevices.indexOf(bean.getSn()) < 0) { // 未选中，则选中
                    mSelectedDevices.add(bean.getSn());
                    selectPosition.add(position + "");
                    holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkedbox);
                } else { //已选中，则取消选中
                    mSelectedDevices.remove(bean.getSn());
                    selectPosition.remove(position + "");
                    holder.getView(R.id.cb).setBackgroundResource(R.mipmap.checkbox);
                    // 当前的选中全部取消
                    if (mSelectedDevices.size() == 0) { // 已可选的金额归零
                        mMaxBackAmount = 0;
                    }
                }

            }

            // 从mData.get(i)的所有设备的信息中，根据 mSelectedDevices 设备序列号 找出 相应设备的返回值，找出最小值 即为mMaxBackAmount

            int min = 0;
            // For each selected SN, the last record with that SN gives its rounded amount, and the
            // smallest one wins. An SN no longer in mData counts as 0, and an empty selection
            // gives 0. For example, amounts 80, 50.4 and 120 give 50.
            for (int i = 0; i < mSelectedDevices.size(); i++) {
                int cur = 0;
                for (int j = 0; j < mData.size(); j++) {
                    String selectSn = mSelectedDevices.get(i);
                    String dataSn = mData.get(j).getSn();
                    if (selectSn.equals(dataSn)) {
                        cur = Math.round(Float.valueOf(mData.get(j).getBackAmount() + ""));
                    }
                }
                if (min > cur || i == 0) { // 第一个设备作为初始最小值
                    min = cur;
                }
            }
            // This replaces any zeroing done above. The event is posted after every tap, whether
            // the row was selected or deselected.
            mMaxBackAmount = min;

            // 通知选中设备及可设置的返现金额
            EventBus.getDefault().post(new PosAllotEvent(mMaxBackAmount,mSelectedDevices));

        });

    }

    @Override
    protected int getItemViewLayoutId(int position, MyPosBean.RecordsBean bean) {
        return R.layout.item_myposnotactive_list;
    }

}
