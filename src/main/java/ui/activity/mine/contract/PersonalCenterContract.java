/*
 * Profile contract: the presenter fetches the user by token and uploads an image from a path with
 * the token, and the view receives either a PersonalCenterBean.DataBean or an UploadImageBean
 * result.
 */
package ui.activity.mine.contract;

import base.BaseInfoView;
import base.BasePresenter;

import model.PersonalCenterBean;

import ui.model.UploadImageBean;

public interface PersonalCenterContract {
    interface View extends BaseInfoView{
        void upDateUI(PersonalCenterBean.DataBean data);
        void upDateImage(UploadImageBean data);
    }
    interface Presenter extends BasePresenter{
        void getUserInfo(String token);
        void toLoadImage(String realImgPath,String token);
    }
}
