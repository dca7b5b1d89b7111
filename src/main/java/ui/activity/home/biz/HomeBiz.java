/*
 * Loads two results without any request parameters. getHomeNewsList calls notice and delivers a
 * NoticeInfo, and getCardList calls revisionList and delivers a list of CreditCardsBean. Each call
 * runs on the io scheduler, is observed on the Android main thread and is stored in com from
 * BaseBiz.
 */
package ui.activity.home.biz;

import base.BaseBiz;
import base.BaseResp;

import coom.BaseSubscribe;
import coom.RetrofitHelp;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ui.model.CreditCardsBean;
import ui.model.NoticeInfo;

public class HomeBiz extends BaseBiz {

    public void getHomeNewsList(final Callback<NoticeInfo> callback){
        com.add(RetrofitHelp.getSecretApi().notice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<BaseResp<NoticeInfo>>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The untyped payload is cast to NoticeInfo before it reaches the
                        // callback, so the response must carry that type.
                        callback.onSuccess((NoticeInfo) data);
                    }

                    @Override
                    public void onFailure(Object o) {
                        callback.onFailure((NoticeInfo)o);
                    }
                })
        );
    }
    /**
     * This method shares its name with CreditCardsBiz.getCardList, but it takes no type and reads
     * revisionList rather than creditCardList.
     */
    public void getCardList(final Callback<List<CreditCardsBean>> callback){
        com.add(RetrofitHelp.getSecretApi().revisionList()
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

}
