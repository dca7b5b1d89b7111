/*
 * Loads the user's profile and uploads a new avatar through PersonalCenterBiz. getUserInfo posts
 * the customer id as JSON and passes the result to upDateUI. toLoadImage turns a local image path
 * into a data-URI string, sends it with the customer id, and on success passes the returned
 * UploadImageBean to the view. Both methods show loading while the request is pending and hide it
 * on success or failure.
 */
package ui.activity.mine.presenter;

import Utils.FileUtil;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;
import model.PersonalIconBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.biz.PersonalCenterBiz;
import ui.activity.mine.contract.PersonalCenterContract;
import ui.model.UploadImageBean;

public class PersonalCenterPresenter implements PersonalCenterContract.Presenter {
    PersonalCenterContract.View view;
    PersonalCenterBiz personalCenterBiz;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        personalCenterBiz = (PersonalCenterBiz) biz;
    }

    @Override
    public void getUserInfo(String customId) {
        view.loading(true);
        PersonalCenterParamBean paramBean = new PersonalCenterParamBean();
        paramBean.setCustomId(customId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramBean));
        personalCenterBiz.getUserInfo(body, new BaseBiz.Callback<PersonalCenterBean.DataBean>() {

            @Override
            public void onSuccess(PersonalCenterBean.DataBean data) {
                view.upDateUI(data);
                view.loading(false);
            }

            @Override
            public void onFailure(PersonalCenterBean.DataBean data) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toLoadImage(String custom, String imageUrl) {
        // FileUtil.compress runs on the calling thread before loading is shown. Its result always
        // gets a PNG base64 data-URI prefix, whatever the file type, so the image goes inline in
        // the JSON body.
        String headmimgData = "data:image/png;base64," + FileUtil.compress(imageUrl);
        PersonalIconBean bean = new PersonalIconBean();
        bean.setCustomId(custom);
        bean.setHeadimgData(headmimgData);
        view.loading(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bean));
        personalCenterBiz.updateImage(body, new BaseBiz.Callback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean uploadImageBean) {
                // Shows the message, updates the view with the upload result, and only then hides
                // loading.
                view.showMsg("上传头像成功");
                view.upDateImage(uploadImageBean);
                view.loading(false);
            }

            @Override
            public void onFailure(UploadImageBean uploadImageBean) {
                view.loading(false);
            }
        });
    }

}
