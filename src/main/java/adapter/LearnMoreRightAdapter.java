/*
 * Binds a list of Problems to rows that show each title, and pops up a full-screen window with the
 * title and content when a row's inner layout is tapped. Callers load data through setupData,
 * which also supplies the anchor view for that popup, or through setnewData, which leaves the
 * refresh to them. onBindViewHolder stores the row position as the view tag, and onClick reads it
 * back to pass to the registered item listener. The first and last rows get extra top or bottom
 * margin on viewright, scaled by the list size.
 */
package adapter;

import Bean.Problems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

/**
 * 学习中心右侧RecyclerView适配器
 */

public class LearnMoreRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {
    /**
     * Created once in the constructor and never reassigned. The setters clear it and copy the
     * caller's items in, so later changes to the caller's list do not show up here.
     */
    private List<Problems> learnQueslist;
    private Context mContext;
    private LearnMoreRightAdapter.OnItemClickListener mOnItemClickListener = null;
    private LearnMoreRightAdapter.OnLongClickListener mOnItemLongClickListener = null;

    /**
     * Anchor for the detail popup. It is set only by setupData, so that method must have run
     * before a row's inner layout is tapped.
     */
    private RelativeLayout repop;

    //数据填充
    public void setnewData(List<Problems> Probleml) {
        if (learnQueslist != null) {
            learnQueslist.clear();
            learnQueslist.addAll(Probleml);
        }
    }

    //数据填充以及刷新
    public void setupData(List<Problems> Probleml, RelativeLayout rep) {
        if (learnQueslist != null) {
            learnQueslist.clear();
            repop = rep;
            learnQueslist.addAll(Probleml);
        }
        notifyDataSetChanged();

    }

    //构造器 填充参数
    public LearnMoreRightAdapter(Context context) {
        this.mContext = context;
        learnQueslist = new ArrayList<>();

    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(LearnMoreRightAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnLongItemClickListener(LearnMoreRightAdapter.OnLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnbottomrightreycleview, parent, false);
        // A tap anywhere on the row goes to this adapter's onClick, which gets the position from
        // the tag set during binding.
        view.setOnClickListener(this);
        return new LearnMoreRightAdapter.HeadHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick and onLongClick read this tag back. It is stored as an Integer, so their (int)
        // cast unboxes it.
        holder.itemView.setTag(position);

        HeadHolder headHolder = (HeadHolder) holder;

        if (learnQueslist.size() > 0) {
            headHolder.learn_righttopcontent.setText(learnQueslist.get(position).getTitle());
        }
        // Hides laren_righttopviw on the last row only when there are at least two rows. With one
        // row, position 0 is also the last, but size > 1 fails, so the view stays visible.
        if (learnQueslist.size() == position + 1 && learnQueslist.size() > 1) {
            headHolder.laren_righttopviw.setVisibility(View.INVISIBLE);
        } else {
            headHolder.laren_righttopviw.setVisibility(View.VISIBLE);
        }

        // The margin grows with the list size: with 5 items the first row gets a top margin of 100
        // and the last row a bottom margin of 100. A single item takes only this first branch.
        if (position == 0) {
            // The params are copied from the view's current ones, so only the margins change.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(headHolder.viewright.getLayoutParams());
            params1.setMargins(0, /* left */
                    learnQueslist.size() * 20, /* top */
                    0,
                    0);
            headHolder.viewright.setLayoutParams(params1);

        } else if (position == learnQueslist.size() - 1) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(headHolder.viewright.getLayoutParams());
            params1.setMargins(0, /* left */
                    0, /* top */
                    0,
                    learnQueslist.size() * 20);
            headHolder.viewright.setLayoutParams(params1);

        } else {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(headHolder.viewright.getLayoutParams());
            params1.setMargins(0, /* left */
                    0, /* top */

                    0,
                    0);
            headHolder.viewright.setLayoutParams(params1);

        }

        // This is a separate listener on the inner layout, apart from the row-level onClick. It
        // opens the detail popup only when the title is not the empty string.
        headHolder.learn_rightitem.setOnClickListener(v -> {
            if (!learnQueslist.get(position).getTitle().equals("")) {
                @SuppressLint("InflateParams") View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup, null);
                PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                // Outside touches and focus together let the popup be dismissed by tapping outside
                // it, as well as by the close image.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                popupWindow.update();
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                // The popup is placed under the anchor stored by setupData.
                popupWindow.showAsDropDown(repop);

                ImageView cencel = (ImageView) popupView.findViewById(R.id.popimg);
                TextView texttitle = (TextView) popupView.findViewById(R.id.text);
                TextView textcontent = (TextView) popupView.findViewById(R.id.textcontent);
                texttitle.setText(learnQueslist.get(position).getTitle());
                textcontent.setText(learnQueslist.get(position).getContent());
                cencel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
        return learnQueslist.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when no listener is set, so the long press is not consumed.
        return mOnItemLongClickListener != null && mOnItemLongClickListener.onLongItemClick(v, (int) v.getTag());
    }


    /**
     * 自定义点击监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * 自定义长点击监听器
     */
    public interface OnLongClickListener {
        boolean onLongItemClick(View view, int pos);
    }

    /****************************************************头布局*******************************/
    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView learn_righttopcontent;
        private View laren_righttopviw;
        private RelativeLayout learn_rightitem;
        private View viewright;

        HeadHolder(View itemView) {
            super(itemView);
            learn_righttopcontent = itemView.findViewById(R.id.learn_righttopcontent);
            learn_rightitem = itemView.findViewById(R.id.learn_rightitem);
            laren_righttopviw = itemView.findViewById(R.id.laren_righttopviw);
            viewright = itemView.findViewById(R.id.viewright);
        }
    }

}
