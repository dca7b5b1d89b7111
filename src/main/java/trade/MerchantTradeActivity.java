/*
 * Shows one merchant's trade records for a given month as a single-column list. A caller opens it
 * through start, which puts the month and merchant number into the intent. onCreate reads them
 * back and passes them to a MerchantTradePresenter built with this activity as its view. The
 * activity implements MerchantTradeView, so it receives records through showTradeRecord and shows
 * or hides the progress dialog through showProgress and hideProgress. The records go to a
 * MerchantTradeAdapter, which is registered in the DelegateAdapter before the request is made.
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

import dao.MerchantTradeItem;

import java.util.List;

import net.fenberix.tobuycompany.R;

import trade.presenter.MerchantTradePresenter;
import trade.view.MerchantTradeView;

public class MerchantTradeActivity extends BaseActivity implements MerchantTradeView {
    private MerchantTradePresenter mPresenter;
    private MerchantTradeAdapter mTradeAdapter;

    /**
     * The extra keys "month" and "merchantNo" must match the ones onCreate reads. If they differ,
     * the presenter receives null for both values.
     */
    public static void start(Context context, String month, String merchantNo) {
        Intent intent = new Intent(context, MerchantTradeActivity.class);
        intent.putExtra("month", month);
        intent.putExtra("merchantNo", merchantNo);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        // The adapter is created and attached before getTradeRecord is called, so showTradeRecord
        // has a target however soon the result arrives.
        mTradeAdapter = new MerchantTradeAdapter(this);
        delegateAdapter.addAdapter(mTradeAdapter);

        String month = getIntent().getStringExtra("month");
        String merchantNo = getIntent().getStringExtra("merchantNo");

        mPresenter = new MerchantTradePresenter(this);
        mPresenter.getTradeRecord(month, merchantNo);

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void showTradeRecord(@NonNull List<MerchantTradeItem> datas) {
        // The null check skips any results that arrive before onCreate has created the adapter.
        if (null != mTradeAdapter) {
            mTradeAdapter.setupData(datas);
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
        return R.layout.activity_merchant_trade;
    }
}
