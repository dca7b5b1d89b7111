/*
 * Bank card requests: list the cards, delete a card by id, and change a card by id. Each method
 * builds a call on RetrofitHelp.getSecretApi() and subscribes it on the io scheduler. Results are
 * delivered on the Android main thread. The subscription is added to com, inherited from BaseBiz,
 * and whichever of onSuccess or onFailure BaseSubscribe invokes is passed on to the caller's
 * Callback.
 */
package ui.activity.mine.biz;

import Bean.GetBankcardBean;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardBiz extends BaseBiz {
    /**
     * Takes no arguments; the cardList call carries no request body.
     */
    public void getCardList(Callback<GetBankcardBean.DataBean> callback) {

        // Both branches cast the Object result to GetBankcardBean.DataBean, so a failure payload
        // reaches the callback typed the same as a success; a null result arrives as null.
        com.add(RetrofitHelp.getSecretApi().cardList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<GetBankcardBean.DataBean>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess((GetBankcardBean.DataBean) result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure((GetBankcardBean.DataBean) result );

                    }
                }));
    }


    /**
     * cardId is passed to delcar unchanged. The outcome is handed over as a raw Object, with no
     * cast in either branch.
     */
    public void deleteCard(String cardId, Callback<Object> callback) {

        com.add(RetrofitHelp.getSecretApi().delcar(cardId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure(result);
                    }
                }));
    }

    /**
     * Same shape as deleteCard but sends cardId to changeBankCard; callers receive the untyped
     * result on success and on failure.
     */
    public void changeCard(String cardId, Callback<Object> callback) {
        com.add(RetrofitHelp.getSecretApi().changeBankCard(cardId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(Object result) {
                        callback.onFailure(result);
                    }
                }));
    }

}
