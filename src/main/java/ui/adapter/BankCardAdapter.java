/*
 * Feeds bank cards into a swipe-to-reveal list built on BaseSwipeAdapter. generateView inflates a
 * row, fillValues binds it, and getSwipeLayoutResourceId tells the base class which child is the
 * swipe container. setData replaces the adapter's own list and refreshes the view. A card that
 * isn't the default can be dragged from the right to reveal a delete button, and clicking it posts
 * a DeleteCardEvent on the default EventBus for a subscriber to handle.
 */
package ui.adapter;

import Bean.GetBankcardBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import event.DeleteCardEvent;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import widget.sideslip.BaseSwipeAdapter;
import widget.sideslip.DragEdge;
import widget.sideslip.ShowMode;
import widget.sideslip.SideslipSwipeItem;

public class BankCardAdapter extends BaseSwipeAdapter {

    /**
     * Owned by the adapter: setData copies entries into this list instead of keeping the caller's
     * list, so later changes to that list only appear after another setData.
     */
    private List<GetBankcardBean.DataBean.ItemsBean> mData = new ArrayList<>();
    private Context mContext;
    public BankCardAdapter(Context context) {
        mContext = context;
        mContext=context;
    }

    /**
     * Passing null leaves the list empty, and the view is refreshed in either case.
     */
    public void setData(List<GetBankcardBean.DataBean.ItemsBean> mData) {
        this.mData.clear();
        if (mData != null) {
            this.mData.addAll(mData);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller's edits change what is drawn after the next
     * notifyDataSetChanged.
     */
    public List<GetBankcardBean.DataBean.ItemsBean> getData() {
        return this.mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever setData reorders or replaces
        // items.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_item;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_card, parent, false);
        return contentView;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        SideslipSwipeItem sideslipSwipeItem=convertView.findViewById(R.id.swipe_item);
        LinearLayout mLinearLayout=convertView.findViewById(R.id.lv_getbankcard_linear);
        TextView textViewDelete=convertView.findViewById(R.id.tumble_delete);
        TextView textViewTop=convertView.findViewById(R.id.lv_getbankcard_txt1);
        TextView textViewEdit=convertView.findViewById(R.id.lv_getbankcard_txt3);
        // A defaultCard value of 1 marks the default card, which gets no swipe setup and has its
        // delete button hidden.
        if(mData.get(position).getDefaultCard()!=1){
            sideslipSwipeItem.setShowMode(ShowMode.PullOut);
            // 设置拖动方向以及位置
            sideslipSwipeItem.setDragEdge(DragEdge.Right);
            textViewDelete.setVisibility(View.VISIBLE);
        }else {
            textViewDelete.setVisibility(View.GONE);
        }
        // The checked flag is stored on the bean itself, so it outlives this row; this method only
        // ever sets it to true.
        if(mData.get(position).getDefaultCard()==1){
            mData.get(position).setIsChecked(true);
        }
        textViewTop.setText(mData.get(position).getBank()+(mData.get(position).getDefaultCard()==1?"（默认）":""));
        // Keeps only the last four characters, e.g. "6222000011112222" becomes "**** **** ****
        // 2222"; the number must have at least four characters or substring throws.
        textViewEdit.setText("**** **** **** "+mData.get(position).getBankNo().substring(mData.get(position).getBankNo().toString().length()-4,mData.get(position).getBankNo().toString().length()));
        textViewDelete.setOnClickListener(v->{
            // The event carries the card id, the position captured when the row was last bound,
            // and the default flag.
            EventBus.getDefault().post(new DeleteCardEvent(mData.get(position).getId(),position,mData.get(position).getDefaultCard()));
        });
    }
}
