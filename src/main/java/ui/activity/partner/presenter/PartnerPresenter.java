/*
 * Turns a partner list request into a JSON body, sends it through PartnerBiz, and drives the view
 * with the result. The view arrives through the constructor, but the biz only arrives through
 * setBiz, so setBiz must run before getPartnerList or partnerBiz is null.
 */
package ui.activity.partner.presenter;

import Bean.AllyBean;
import Bean.AllyParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.partner.biz.PartnerBiz;
import ui.activity.partner.contract.PartnerContract;

public class PartnerPresenter implements PartnerContract.Presenter{


    PartnerContract.View  view;
    PartnerBiz partnerBiz;


    @Inject
    public PartnerPresenter(PartnerContract.View view) {
        this.view = view;
    }

    /**
     * The cast throws ClassCastException if any other BaseBiz subclass is passed in.
     */
    @Override
    public void setBiz(BaseBiz biz) {
        partnerBiz= (PartnerBiz) biz;
    }


    @Override
    public void getPartnerList(final boolean isRefresh, int customId, int type, int px, String key) {
        view.loading(true);

        AllyParamBean allyParamBean=new AllyParamBean();
        allyParamBean.setCustomId(customId);
        allyParamBean.setKey(key);
        allyParamBean.setPx(px);
        allyParamBean.setType(type);

        // Gson writes the four arguments as one JSON object, keyed by the field names of
        // AllyParamBean.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allyParamBean));

        partnerBiz.getPartnerList(requestBody, new BaseBiz.Callback<AllyBean.DataBean>() {
            @Override
            public void onSuccess(AllyBean.DataBean obj) {
                view.upDateUI(obj);
                // Further loading is switched off after every successful load, whatever the
                // returned data holds.
                view.hasLoadMore(false);
                if (isRefresh){
                view.refreshComplete();}else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(AllyBean.DataBean obj) {
                // On failure the loading state is cleared and the gesture is ended, but the list
                // already on screen is left untouched.
                view.loading(false);
                if (isRefresh){
                    view.refreshComplete();}else {
                    view.loadMoreComplete();
                }
            }
        });
    }

}
