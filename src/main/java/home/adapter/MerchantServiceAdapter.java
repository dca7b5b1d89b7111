/*
 * Builds a single home-screen card holding three shortcuts: POS opening, trade records and the
 * work order list. Binding attaches one click listener per shortcut. Each listener checks
 * TobuyApplication.isAuthed() first; when that is false it shows a short toast asking for
 * real-name verification and starts nothing, otherwise it opens the matching screen through
 * mContext. The view holder looks up the three clickable areas once when it is created, so binding
 * only wires listeners.
 */
package home.adapter;

import activity.WorkOrderListActivity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import pos.OpenPosActivity;

import ui.activity.profit.TradeRecordAct;

public class MerchantServiceAdapter extends DelegateAdapter.Adapter<MerchantServiceAdapter.MerchantServiceVH> {

    private final Context mContext;

    public MerchantServiceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item across the full width, matching the count
        // of 1 from getItemCount.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public MerchantServiceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_merchant_service, parent, false);
        return new MerchantServiceVH(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantServiceVH holder, int position) {
        // Listeners are set again on every bind; setOnClickListener replaces the previous one, so
        // rebinding a recycled holder does not stack handlers.
        holder.openPosLayout.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                Toast.makeText(mContext, "请进行实名认证", Toast.LENGTH_SHORT).show();
                return;
            }
            OpenPosActivity.start(mContext);
        });

        holder.tradeRecordLayout.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                Toast.makeText(mContext, "请进行实名认证", Toast.LENGTH_SHORT).show();
                return;
            }
            // Trade records are opened with a plain Intent, while the other two screens use their
            // own static start helpers.
            mContext.startActivity(new Intent(mContext, TradeRecordAct.class));
        });

        holder.workOrderLayout.setOnClickListener(v -> {
            if (!TobuyApplication.isAuthed()) {
                Toast.makeText(mContext, "请进行实名认证", Toast.LENGTH_SHORT).show();
                return;
            }
            WorkOrderListActivity.start(mContext);
        });

    }

    @Override
    public int getItemCount() {
        // The card is fixed content, so the count is always 1 whatever data exists.
        return 1;
    }

    public void setupData() {

    }

    class MerchantServiceVH extends RecyclerView.ViewHolder {
        private View openPosLayout;
        private View tradeRecordLayout;
        private View workOrderLayout;

        MerchantServiceVH(@NonNull View itemView) {
            super(itemView);
            openPosLayout = itemView.findViewById(R.id.pos_open_layout);
            tradeRecordLayout = itemView.findViewById(R.id.trade_record_layout);
            workOrderLayout = itemView.findViewById(R.id.work_order_layout);
        }
    }
}
