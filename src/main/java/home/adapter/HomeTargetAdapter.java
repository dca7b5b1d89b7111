/*
 * Lays out the home shortcut entries as a four-column grid section in a vlayout list. setupData
 * replaces the HomeTargetBean list and rebinds; each cell shows the bean's icon, loaded with
 * Glide, and its title. A tap first requires TobuyApplication.isAuthed(), then picks the
 * destination activity purely from the cell's position, so the order of beans in the list decides
 * where each icon leads.
 */
package home.adapter;

import Bean.HomeTargetBean;

import Utils.ScreenUtil;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.ShareActivity;
import net.fenberix.tobuycompany.TobuyApplication;

import ui.activity.home.AreaAct;
import ui.activity.home.KnowledgeAct;
import ui.activity.home.PickupMachineAct;
import ui.activity.poscontrol.PosControlMainAct;
import ui.activity.profit.ProfitAct;
import ui.activity.profit.RankingAct;
import ui.activity.profit.SignAct;

import util.ToastUtils;

public class HomeTargetAdapter extends DelegateAdapter.Adapter<HomeTargetAdapter.HomeTargetVH> {

    /**
     * Never null: created empty here and refilled in place by setupData.
     */
    private List<HomeTargetBean> mData;
    private final Context mContext;

    public HomeTargetAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    /**
     * The argument must be non-null; its items are copied, so later changes to the caller's list
     * show only after another setupData call.
     */
    public void setupData(@NonNull List<HomeTargetBean> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four cells per row, 20 dp between rows and 10 dp above and below the grid.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setVGap(ScreenUtil.dip2px(mContext, 20));
        helper.setMargin(0, ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10));
        return helper;
    }

    @NonNull
    @Override
    public HomeTargetVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTargetVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_target, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTargetVH holder, int position) {
        // Skips a position outside the current list, e.g. a bind arriving after the list shrank.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        final HomeTargetBean targetBean = mData.get(position);
        Glide.with(mContext).load(targetBean.iconResId).into(holder.icon);
        holder.title.setText(targetBean.title);
        // The lambda keeps the position from bind time; setupData's notifyDataSetChanged rebinds
        // cells and so refreshes these listeners.
        holder.itemView.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                ToastUtils.shortToast("请先进行实名认证");
                return;
            }
            Intent intent = null;
            // Positions 0 to 7 map in order to PickupMachineAct, PosControlMainAct, ProfitAct,
            // RankingAct, SignAct, KnowledgeAct, AreaAct and ShareActivity, whatever the bean at
            // that position holds.
            if (position == 0) {
                intent = new Intent(mContext, PickupMachineAct.class);
            }
            if (position == 1) {
                intent = new Intent(mContext, PosControlMainAct.class);
            }
            if (position == 2) {
                intent = new Intent(mContext, ProfitAct.class);
            }
            if (position == 3) {
                intent = new Intent(mContext, RankingAct.class);
            }
            if (position == 4) {
                intent = new Intent(mContext, SignAct.class);
            }
            if (position == 5) {
                intent = new Intent(mContext, KnowledgeAct.class);
            }
            if (position == 6) {
                intent = new Intent(mContext, AreaAct.class);
            }
            if (position == 7) {
                intent = new Intent(mContext, ShareActivity.class);
            }
            if (intent != null) {
                mContext.startActivity(intent);
            } else {
                ToastUtils.shortToast("功能即将开放");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class HomeTargetVH extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        HomeTargetVH(@NonNull View itemView) {
            super(itemView);
            // Ids come from the com.kf5.sdk R class; the inflated layout must contain views with
            // these ids or the fields stay null.
            icon = itemView.findViewById(com.kf5.sdk.R.id.icon);
            title = itemView.findViewById(com.kf5.sdk.R.id.title);
        }
    }
}
