/*
 * Fills a grid of POS models. convert loads each model's image through Fresco and writes its name,
 * seller name, activity description, activity time and price into the cell. Two of the text views
 * are hidden on every bind.
 */
package ui.adapter;

import Bean.MPOSBean;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class MPosAdapter extends SuperBaseAdapter<MPOSBean.ChildrenBean.PosModelsBean> {

    List<MPOSBean.ChildrenBean.PosModelsBean> mData=new ArrayList<>();
    Context mContext;
    DecimalFormat df = new DecimalFormat("0.00");

    public MPosAdapter(Context aContext, List<MPOSBean.ChildrenBean.PosModelsBean> forumList) {
        super(aContext, forumList);
        mContext=aContext;
        mData=forumList;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MPOSBean.ChildrenBean.PosModelsBean item, int position) {
        SimpleDraweeView mSimpleDraweeView=viewHolder.getView(R.id.girdviewpickupmachine_img);
        mSimpleDraweeView.setImageURI(Uri.parse(item.getImgPath()));
        // The price is shown after "¥ " exactly as getPrice returns it, e.g. 99 becomes "¥ 99".
        viewHolder.setText(R.id.gridviewpickup_text1,item.getName()+"")
                .setText(R.id.gridviewpickup_text2,item.getSellName()+"")
                .setText(R.id.gridviewpickup_text3,item.getActDescription())
                .setText(R.id.gridviewpickup_text4,item.getActTimeDesc()+"")
                .setText(R.id.gridviewpickup_text6,"¥ "+item.getPrice())
                .setText(R.id.gridviewpickup_text5,item.getActTimeDesc());
        // Both views are set to GONE on each bind and never back to VISIBLE here, so they stay
        // hidden in recycled cells too.
        viewHolder.getView(R.id.gridviewpickup_text7).setVisibility(View.GONE);
        viewHolder.getView(R.id.gridviewpickup_text5).setVisibility(View.GONE);

    }

    @Override
    protected int getItemViewLayoutId(int position, MPOSBean.ChildrenBean.PosModelsBean item) {
        return R.layout.gridviewpickupmachinewuliao_item;
    }

}
