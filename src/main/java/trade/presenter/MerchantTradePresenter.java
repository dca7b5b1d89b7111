/*
 * Fetches a merchant's trade records for one month and passes the item list to a
 * MerchantTradeView. getTradeRecord shows progress, fills a MerchantTradeInput and enqueues an
 * asynchronous call. Both callbacks first check whether the host activity has been destroyed and,
 * if it has, return without touching the view. Otherwise they hide progress, and a response
 * reaches showTradeRecord only when its msg equals "success" and both data and its item list are
 * non-null.
 */
package trade.presenter;

import Utils.ActivityUtil;
import Utils.HelloWordModel;

import android.support.annotation.NonNull;

import dao.BaseOutput;
import dao.MerchantTradeInput;
import dao.MerchantTradeOutput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import trade.view.MerchantTradeView;

public class MerchantTradePresenter {
    private final MerchantTradeView iView;

    public MerchantTradePresenter(MerchantTradeView view) {
        iView = view;
    }

    /**
     * 商家交易记录
     */
    public void getTradeRecord(String month, String merchantNo) {
        iView.showProgress();
        MerchantTradeInput merchantTradeInput = new MerchantTradeInput();
        merchantTradeInput.month = month;
        merchantTradeInput.merchantNo = merchantNo;
        HelloWordModel.getInstance(iView.getHostActivity())
                .getMerchantTrade(merchantTradeInput)
                .enqueue(new Callback<BaseOutput<MerchantTradeOutput>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseOutput<MerchantTradeOutput>> call, @NonNull Response<BaseOutput<MerchantTradeOutput>> response) {
                        try {
                            if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
                                return;
                            }
                            iView.hideProgress();

                            // A null body, which Retrofit returns for a non-2xx response, ends
                            // handling here: progress is already hidden and nothing is shown.
                            BaseOutput result = response.body();
                            if (result == null) {
                                return;
                            }
                            if ("success".equals(result.msg) && result.data != null && ((MerchantTradeOutput) result.data).getItems() != null) {
                                iView.showTradeRecord(((MerchantTradeOutput) result.data).getItems());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the response is printed and
                            // swallowed, so the view gets no error callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseOutput<MerchantTradeOutput>> call, @NonNull Throwable t) {
                        if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
                            return;
                        }
                        // A network or conversion failure only hides progress and gives the view
                        // no message.
                        iView.hideProgress();
                    }
                });
    }
}
