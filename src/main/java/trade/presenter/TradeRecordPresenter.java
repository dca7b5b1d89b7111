/*
 * Loads the current customer's trade records and passes the item list to a TradeRecordView. The
 * customer id is read from SharedPrefStore before an asynchronous call is enqueued. On success the
 * items are shown only if msg equals "success" and both data and its item list are non-null.
 */
package trade.presenter;

import Utils.ActivityUtil;
import Utils.HelloWordModel;
import Utils.SharedPrefStore;

import android.support.annotation.NonNull;

import dao.BaseOutput;
import dao.CustomIdInput;
import dao.TradeRecordOutput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import trade.view.TradeRecordView;

public class TradeRecordPresenter {
    private final TradeRecordView iView;

    public TradeRecordPresenter(TradeRecordView view) {
        iView = view;
    }

    /**
     * 交易记录
     */
    public void getTradeRecord() {
        iView.showProgress();
        SharedPrefStore sharedPrefStore = new SharedPrefStore();
        CustomIdInput customIdInput = new CustomIdInput();
        // The id is stored as a string under "id", and "0" is used when it is absent, so a
        // customer id of 0 is sent. Long.valueOf throws NumberFormatException for a non-numeric
        // stored value, and that exception propagates out of this method after showProgress has
        // already run.
        customIdInput.customId = Long.valueOf(sharedPrefStore.getString("id", "0"));
        HelloWordModel.getInstance(iView.getHostActivity())
                .getTradeRecord(customIdInput)
                .enqueue(new Callback<BaseOutput<TradeRecordOutput>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseOutput<TradeRecordOutput>> call, @NonNull Response<BaseOutput<TradeRecordOutput>> response) {
                        try {
                            if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
                                return;
                            }
                            // Progress is hidden only after the destroyed-activity check, so a
                            // dead host never receives view calls on this path.
                            iView.hideProgress();

                            BaseOutput result = response.body();
                            if (result == null) {
                                return;
                            }

                            if ("success".equals(result.msg) && result.data != null && ((TradeRecordOutput) result.data).getItems() != null) {
                                iView.showTradeRecord(((TradeRecordOutput) result.data).getItems());
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing or from the view are printed and swallowed;
                            // the caller never sees them.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseOutput<TradeRecordOutput>> call, @NonNull Throwable t) {
                        // Unlike onResponse, this path calls hideProgress without first checking
                        // whether the host activity is destroyed.
                        iView.hideProgress();
                    }
                });
    }
}
