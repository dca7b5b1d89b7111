/*
 * Lists trade records grouped by month, with a month header followed by that month's merchants.
 * onCreate sets up a vlayout DelegateAdapter and asks a TradeRecordPresenter, built with this
 * activity as its view, for the records. showTradeRecord then adds a TradeMonthAdapter and a
 * TradeItemAdapter for each month, in list order. Because the sub-adapters are created per result,
 * the activity keeps the DelegateAdapter rather than a fixed adapter.
 */
package trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import base.BaseActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dao.TradeRecordItem;

import java.util.List;

import net.fenberix.tobuycompany.R;

import trade.presenter.TradeRecordPresenter;
import trade.view.TradeRecordView;

public class TradeRecordActivity extends BaseActivity implements TradeRecordView {
    private TradeRecordPresenter mPresenter;
    RecyclerView recyclerView;
    /**
     * This is kept as a field because showTradeRecord adds sub-adapters to it after onCreate
     * returns.
     */
    private DelegateAdapter mDelegateAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, TradeRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mDelegateAdapter);

        mPresenter = new TradeRecordPresenter(this);
        mPresenter.getTradeRecord();

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void showTradeRecord(@NonNull List<TradeRecordItem> record) {
        // This skips any result that arrives before onCreate has created the DelegateAdapter.
        if (mDelegateAdapter == null) {
            return;
        }
        // Each call only appends sections and never removes earlier ones. For example, two months
        // in the record list produce four sub-adapters: header, merchants, header, merchants.
        for (TradeRecordItem item : record) {
            TradeMonthAdapter monthAdapter = new TradeMonthAdapter(this, item.getMonth());
            mDelegateAdapter.addAdapter(monthAdapter);

            TradeItemAdapter tradeItemAdapter = new TradeItemAdapter(this, item.getMonth());
            mDelegateAdapter.addAdapter(tradeItemAdapter);
            // setupData is called after the adapter is registered, and it refreshes the rows with
            // notifyDataSetChanged.
            tradeItemAdapter.setupData(item.getMerchants());
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_record;
    }
}
