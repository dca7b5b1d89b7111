/*
 * Binds one POS model to each grid cell of gridviewpickupmachine_item, choosing the text layout by
 * category id. Category "4" shows a per-unit agent return and hides the third line. Category "3"
 * builds two HTML-styled lines about activation and staged shipping. Category "2" shows the
 * description with a red activity note. Tapping a cell opens NewProductAct for the model's id.
 * PosParentAdapter creates one instance of this adapter for each group's nested grid.
 */
package ui.adapter;

import Bean.MPOSBean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.activity.home.NewProductAct;

public class PosAdapter extends SuperBaseAdapter<MPOSBean.ChildrenBean.PosModelsBean> {

    Context mContext;
    List<MPOSBean.ChildrenBean.PosModelsBean> mData = new ArrayList<>();
    /**
     * Percent pattern with two decimals, so 0.1234 formats as "12.34%".
     */
    DecimalFormat df = new DecimalFormat("0.00%");

    public PosAdapter(Context mContext, List<MPOSBean.ChildrenBean.PosModelsBean> mList) {
        super(mContext, mList);
        this.mContext = mContext;
        this.mData = mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, MPOSBean.ChildrenBean.PosModelsBean itemsBean, int position) {
        SimpleDraweeView draweeView = holder.getView(R.id.girdviewpickupmachine_img);
        draweeView.setImageURI(Uri.parse(itemsBean.getImgPath()));
        // Category ids are compared as strings. An id other than "2", "3" or "4" sets no text, and
        // a null id makes equals throw.
        if (itemsBean.getCategoryId().equals("4")) {
            holder
                    .setText(R.id.gridviewpickup_text1, itemsBean.getName() + "")
                    .setText(R.id.gridviewpickup_text2, itemsBean.getSellName() + "")
                    .setText(R.id.gridviewpickup_text7, "返代理商" + itemsBean.getReturnAmount() + "元/台")
                    .setText(R.id.gridviewpickup_text4, itemsBean.getFreezeDesc() + "")
                    .setText(R.id.gridviewpickup_text6, "¥ " + itemsBean.getPrice())
                    .setText(R.id.gridviewpickup_text5, itemsBean.getActTimeDesc());
            // Only this category hides the third line.
            holder.getView(R.id.gridviewpickup_text3).setVisibility(View.GONE);
        } else if (itemsBean.getCategoryId().equals("3")) {
            // Html.fromHtml renders the active description in red (#FF4040) inside parentheses, so
            // back "A" and active "B" show as "A(B)" with B in red.
            Spanned text = Html.fromHtml(itemsBean.getBackDesc()
                    + "(<font color=#FF4040 >" + itemsBean.getActiveDesc() + "</font>)");
            // The red part is "发货" followed by the first-shipment quantity; the rest names the
            // activation count after which the remaining stock ships.
            Spanned text1 = Html.fromHtml("首次<font color=#FF4040 >发货" +
                    itemsBean.getSingleShipPurchase() + "</font>, 激活" +
                    itemsBean.getAfterActivation() + "后发余货");
            holder
                    .setText(R.id.gridviewpickup_text1, itemsBean.getName() + "")
                    .setText(R.id.gridviewpickup_text2, itemsBean.getSellName() + "")
                    .setText(R.id.gridviewpickup_text3, text1)
                    .setText(R.id.gridviewpickup_text4, itemsBean.getFreezeDesc())
                    .setText(R.id.gridviewpickup_text7, text)
                    .setText(R.id.gridviewpickup_text5, itemsBean.getActTimeDesc())
                    .setText(R.id.gridviewpickup_text6, "¥ " + itemsBean.getPrice());
        } else if (itemsBean.getCategoryId().equals("2")) {
            Spanned text = Html.fromHtml("<font color=#FF4040 >"
                    + itemsBean.getActiveDesc() + "</font>");
            holder
                    .setText(R.id.gridviewpickup_text1, itemsBean.getName() + "")
                    .setText(R.id.gridviewpickup_text2, itemsBean.getSellName() + "")
                    .setText(R.id.gridviewpickup_text3, itemsBean.getDescription())
                    .setText(R.id.gridviewpickup_text4, itemsBean.getFreezeDesc())
                    .setText(R.id.gridviewpickup_text7, text)
                    .setText(R.id.gridviewpickup_text5, itemsBean.getActTimeDesc())
                    .setText(R.id.gridviewpickup_text6, "¥ " + itemsBean.getPrice());

        }

        // The model id goes under the extra "dataString" for NewProductAct.
        holder.getView(R.id.gridviewpickupmachine_linear).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NewProductAct.class);
            intent.putExtra("dataString", itemsBean.getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MPOSBean.ChildrenBean.PosModelsBean itemsBean) {
        return R.layout.gridviewpickupmachine_item;
    }


}
