/*
 * Shows the current user's ally rewards grouped by month in one RecyclerView. onCreate builds a
 * VirtualLayoutManager and a DelegateAdapter and then calls getData. getData requests the rewards
 * for the stored custom id. A 401 result posts a LoginEvent so that a login can be handled
 * elsewhere. A successful result with items is passed to showList, which stacks a month header
 * adapter and a reward item adapter for each month.
 */
package activity;

import Utils.AccountUtils;
import Utils.HelloWordModel;

import adapter.AllyRewardItemAdapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import base.BaseActivity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dao.AllyRewardMonthItem;
import dao.AllyRewardOutput;
import dao.BaseOutput;
import dao.CustomIdInput;

import event.LoginEvent;

import java.util.List;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import trade.TradeMonth2Adapter;

public class AllyRewardActivity extends BaseActivity  {

    /**
     * Holds the stacked sub-adapters; it is created in onCreate before getData is called, and
     * showList returns early if it is still null.
     */
    private DelegateAdapter mDelegateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ally_reward;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(layoutManager);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mDelegateAdapter);

        getData();
    }

    private void getData() {
        // The dialog is dismissed in both callbacks, including the early return on a null body, so
        // it never stays up after the call ends.
        showProgressDialog();
        CustomIdInput input = new CustomIdInput();
        input.customId = AccountUtils.getCustomId();
        HelloWordModel.getInstance(this)
                .getAllyReward(input)
                .enqueue(new Callback<BaseOutput<AllyRewardOutput>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseOutput<AllyRewardOutput>> call, @NonNull Response<BaseOutput<AllyRewardOutput>> response) {
                        dismissProgressDialog();
                        BaseOutput<AllyRewardOutput> baseOutput = response.body();
                        // Retrofit gives a null body for non-2xx responses; these end silently,
                        // with no message or list.
                        if (baseOutput == null) {
                            return;
                        }

                        try {
                            // The login check uses the result field, while success is judged by
                            // msg equal to "success" plus non-null data and items; any other
                            // combination shows nothing.
                            if ("401".equals(baseOutput.result)) {
                                EventBus.getDefault().post(new LoginEvent());
                            } else if ("success".equals(baseOutput.msg) && baseOutput.data != null && baseOutput.data.items != null) {
                                showList(baseOutput.data.items);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseOutput<AllyRewardOutput>> call, @NonNull Throwable t) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Adapters are appended, not replaced, so each call adds to what is already in the
     * DelegateAdapter.
     */
    private void showList(List<AllyRewardMonthItem> items) {
        if (mDelegateAdapter == null) {
            return;
        }
        for (AllyRewardMonthItem item : items) {
            // The order per month is header first, then its customs. For example, two months
            // produce four adapters: month A, A's customs, month B, B's customs.
            TradeMonth2Adapter mTradeMonth2Adapter = new TradeMonth2Adapter(this, item.month);
            mDelegateAdapter.addAdapter(mTradeMonth2Adapter);
            AllyRewardItemAdapter rewardItemAdapter = new AllyRewardItemAdapter(this);
            mDelegateAdapter.addAdapter(rewardItemAdapter);
            rewardItemAdapter.setupData(item.customs);
        }
    }

}
