/*
 * Shows POS device records as one vlayout DelegateAdapter section, with one row per record. Each
 * row shows its one-based index, the device serial and a status label taken from the record's
 * isPassed code. For codes "4" and "5", a tappable arrow expands a child panel with the merchant
 * number, rate, phone and name. A row with flowStatus 2 is drawn grey with white text and a white
 * arrow. Every other row gets back the look it had when inflated, which the holder captures at
 * creation so that recycled rows never keep another record's styling or expansion.
 */
package net.fenberix.tobuycompany.adapter;

import Bean.POSSelectBean;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

/**
 * 查询
 */

public class PosRecordAdapter extends DelegateAdapter.Adapter<PosRecordAdapter.ProfitVH> {
  private final Context mContext;

  /**
   * Owned copy of the rows. A null list given to the constructor or to setupData leaves it empty,
   * and setupData replaces all contents before notifying the RecyclerView.
   */
  private List<POSSelectBean.DataBean.ItemsBean> data = new ArrayList<>();

  public PosRecordAdapter(Context mContext, List<POSSelectBean.DataBean.ItemsBean> data) {
    this.mContext = mContext;
    if (data != null) {
      this.data.addAll(data);
    }
  }

  public void setupData(List<POSSelectBean.DataBean.ItemsBean> data) {
    this.data.clear();
    if (data != null) {
      this.data.addAll(data);
    }
    notifyDataSetChanged();
  }

  /**
   * Exposes the backing list itself, so edits made through it skip notifyDataSetChanged.
   */
  public List<POSSelectBean.DataBean.ItemsBean> getData() {
    return data;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return new SingleLayoutHelper();
  }


  @NonNull
  @Override
  public ProfitVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ProfitVH(LayoutInflater.from(mContext).inflate(R.layout.layout_my_device, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ProfitVH holder, int position) {
    POSSelectBean.DataBean.ItemsBean bean = data.get(position);
    if(position==0){
      holder.handler_info.setVisibility(View.VISIBLE);
    }else{
      holder.handler_info.setVisibility(View.GONE);
    }

    // Every bind first collapses the row: the arrow is hidden and unselected, and the child panel
    // is gone. Holders are reused, so a row rebound from an expanded record would otherwise open
    // already expanded.
    holder.queryArrow.setVisibility(View.GONE);
    holder.queryArrow.setSelected(false);
    holder.childLayout.setVisibility(View.GONE);
    holder.index.setText((position + 1) + "");
    holder.sn.setText(bean.getPosInstanceSn());
    // Only codes "4" and "5" show the arrow and fill the detail texts. The other codes keep the
    // collapsed state set above.
    if ("4".equals(bean.isPassed)) {
      holder.status.setText("已开通");
      holder.queryArrow.setVisibility(View.VISIBLE);
      // The arrow's selected flag holds the expanded state and the panel follows it. The first tap
      // selects the arrow and shows the panel, and a second tap deselects it and hides the panel
      // again.
      holder.queryArrow.setOnClickListener(view -> {
        holder.queryArrow.setSelected(!holder.queryArrow.isSelected());
        holder.childLayout.setVisibility(holder.queryArrow.isSelected() ? View.VISIBLE : View.GONE);
      });
      // String concatenation prints "null" when a detail value is missing.
      holder.merchantNumber.setText("商编：" + bean.merchantNo);
      holder.rate.setText("费率：" + bean.getRate());
      holder.phone.setText("电话：" + bean.getCustomPhoneNumber());
      holder.name.setText("姓名：" + bean.getCustomName());
    } else if ("3".equals(bean.isPassed)) {
      holder.status.setText("");
    } else if ("2".equals(bean.isPassed)) {
      holder.status.setText("审核中");
    } else if ("5".equals(bean.isPassed)) {
      holder.status.setText("已激活");
      holder.queryArrow.setVisibility(View.VISIBLE);
      holder.queryArrow.setOnClickListener(view -> {
        holder.queryArrow.setSelected(!holder.queryArrow.isSelected());
        holder.childLayout.setVisibility(holder.queryArrow.isSelected() ? View.VISIBLE : View.GONE);
      });
      holder.merchantNumber.setText("商编：" + bean.merchantNo);
      holder.rate.setText("费率：" + bean.getRate());
      holder.phone.setText("电话：" + bean.getCustomPhoneNumber());
      holder.name.setText("姓名：" + bean.getCustomName());
    } else {
      holder.status.setText("");
    }
    if (bean.flowStatus == 2) {
      holder.wrap.setBackgroundColor(mContext.getResources().getColor(R.color.bg_646464));
      holder.index.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.sn.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.status.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.queryArrow.setImageResource(R.drawable.arrow_up_down_white);
    } else {
      holder.wrap.setBackground(holder.defaultBackground);
      holder.index.setTextColor(holder.defaultIndexColors);
      holder.sn.setTextColor(holder.defaultSnColors);
      holder.status.setTextColor(holder.defaultStatusColors);
      holder.queryArrow.setImageDrawable(holder.defaultArrow);
    }
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  class ProfitVH extends RecyclerView.ViewHolder {

    LinearLayout handler_info;
    View wrap;
    TextView index;
    TextView sn;
    TextView status;
    ImageView queryArrow;
    View childLayout;
    //子内容
    TextView merchantNumber;
    TextView rate;
    TextView phone;
    TextView name;
    Drawable defaultBackground;
    ColorStateList defaultIndexColors;
    ColorStateList defaultSnColors;
    ColorStateList defaultStatusColors;
    Drawable defaultArrow;

    ProfitVH(@NonNull View itemView) {
      super(itemView);
      handler_info = itemView.findViewById(R.id.handler_info);
      wrap = itemView.findViewById(R.id.wrap);
      index = itemView.findViewById(R.id.index);
      sn = itemView.findViewById(R.id.sn);
      status = itemView.findViewById(R.id.open_status);
      queryArrow = itemView.findViewById(R.id.query_arrow);
      childLayout = itemView.findViewById(R.id.child_layout);
      merchantNumber = itemView.findViewById(R.id.merchant_number);
      rate = itemView.findViewById(R.id.rate);
      phone = itemView.findViewById(R.id.phone);
      name = itemView.findViewById(R.id.name);
      // Read right after the views are found and before any bind changes them, so these values are
      // the inflated layout's own look.
      defaultBackground = wrap.getBackground();
      defaultIndexColors = index.getTextColors();
      defaultSnColors = sn.getTextColors();
      defaultStatusColors = status.getTextColors();
      defaultArrow = queryArrow.getDrawable();
    }
  }


}
