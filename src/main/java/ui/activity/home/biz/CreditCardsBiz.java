/*
 * Wraps two calls of the shared API: getCardList fetches credit-card entries for a type string,
 * and getShareList posts a request body to the share endpoint. Both run the request on the io
 * scheduler, switch to the main thread and hand the cast result to the caller's callback. Each
 * subscription is added to com, inherited from BaseBiz.
 */
package ui.activity.home.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import java.util.List;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.CreditCardsBean;

public class CreditCardsBiz extends BaseBiz {

    /**
     * The type string goes to creditCardList unchanged, and a list of CreditCardsBean is expected
     * back.
     */
    public void getCardList(String type, final Callback<List<CreditCardsBean>> callback){
        com.add(RetrofitHelp.getSecretApi().creditCardList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<List<CreditCardsBean>>>() {
                    @Override
                    public void onSuccess(Object data) {
                        callback.onSuccess((List<CreditCardsBean>) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((List<CreditCardsBean>)o);
                    }
                })
        );
    }
    public void getShareList(RequestBody requestBody, final Callback<String> callback){
        com.add(RetrofitHelp.getSecretApi().share(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<String>>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The share endpoint's payload is expected to be a plain String; anything
                        // else would make this cast throw.
                        callback.onSuccess((String) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((String)o);
                    }
                })
        );
    }
}
