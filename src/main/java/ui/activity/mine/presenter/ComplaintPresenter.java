/*
 * Sends feedback text for a customer as a JSON body and closes the screen once the server accepts
 * it. setBiz must supply the business object first. Loading turns on only after the text passes
 * its check, and both callbacks turn it off.
 */
package ui.activity.mine.presenter;

import Bean.ComplaintBean;
import Bean.ComplaintParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.biz.ComplaintBiz;
import ui.activity.mine.contract.ComplaintContract;

import util.StringUtils;

public class ComplaintPresenter implements ComplaintContract.Presenter {

    ComplaintContract.View view;
    ComplaintBiz complaintBiz;

    @Inject
    public ComplaintPresenter(ComplaintContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.complaintBiz = (ComplaintBiz) baseBiz;
    }

    @Override
    public void setInfo(String customId, String info) {

        // Only the text is checked; customId is sent as passed, even if empty.
        if (StringUtils.isEmpty(info)) {
            view.showMsg("请填写建议信息");
            return;
        }
        view.loading(true);


        ComplaintParamBean complaintModel = new ComplaintParamBean();
        complaintModel.setCustomId(customId);
        complaintModel.setContent(info);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(complaintModel));
        complaintBiz.setInfo(body, new BaseBiz.Callback<ComplaintBean.DataBean>() {
            @Override
            public void onSuccess(ComplaintBean.DataBean dataBean) {
                view.loading(false);
                view.showMsg("提交反馈成功");
                // The screen closes only after success. On failure it stays open so the text can
                // be sent again.
                view.finishAct();
            }

            @Override
            public void onFailure(ComplaintBean.DataBean dataBean) {
                view.loading(false);
            }
        });
    }
}
