/*
 * Loads one type of message for a customer into a shared list, shows it with the read count, and
 * marks that type as read once the list has loaded. setNumberType uses the same request only to
 * fetch a type's read count for the view. All three requests send customId and the type as a JSON
 * string through the business object set by setBiz.
 */
package ui.activity.mine.presenter;

import Bean.MessagecenterBean;
import Bean.MessagecenterParamBean;
import Bean.MessagecenterReadParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.contract.MessageCenterContract;

public class MessageCenterPresenter implements MessageCenterContract.Presenter {

    MessageCenterBiz messageCenterBiz;
    MessageCenterContract.View view;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.View view) {
        this.view = view;
    }

    /**
     * Kept for the life of the presenter, so load-more replies add to what earlier replies loaded.
     */
    List<MessagecenterBean.DataBean.ItemsBean> list;

    {
        list = new ArrayList<>();
    }


    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.messageCenterBiz = (MessageCenterBiz) baseBiz;
    }

    @Override
    public void getMessageList(final boolean isRefresh, final String id, final int type) {
        view.loading(true);
        MessagecenterParamBean messageCenterModel = new MessagecenterParamBean();
        messageCenterModel.setCustomId(id);
        // The int type is sent as text, so type 2 becomes "2".
        messageCenterModel.setType("" + type);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(messageCenterModel));
        messageCenterBiz.getMessageList(body, new BaseBiz.Callback<MessagecenterBean.DataBean>() {
            @Override
            public void onSuccess(MessagecenterBean.DataBean dataBean) {

                // Only a refresh drops earlier items, once its reply is here. Load-more appends
                // to them.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(dataBean.getItems());

                // The read count from the reply is handed to the view along with the list.
                view.upDateUI(list, dataBean.getReadnum());
                // Paging is switched off after every reply.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);

                // Runs only after a successful load and after the view is updated, so a failed
                // load leaves the type unread.
                setMessageType(id, type);
            }

            @Override
            public void onFailure(MessagecenterBean.DataBean dataBean) {
                view.loading(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }

    //将信息类型设置为已读
    @Override
    public void setMessageType(String id, int type) {
        MessagecenterReadParamBean messageCenterModel = new MessagecenterReadParamBean();
        messageCenterModel.setCustomId(id);
        messageCenterModel.setType("" + type);
        // The isRead "1" field is all that sets this request apart from a plain list request.
        messageCenterModel.setIsRead("1");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(messageCenterModel));
        messageCenterBiz.getMessageList(body, new BaseBiz.Callback<MessagecenterBean.DataBean>() {
            // The reply is ignored and nothing is shown, whether it succeeds or fails.
            @Override
            public void onSuccess(MessagecenterBean.DataBean dataBean) {

            }

            @Override
            public void onFailure(MessagecenterBean.DataBean dataBean) {

            }
        });
    }

    @Override
    public void setNumberType(String id, final int type) {
        MessagecenterParamBean messageCenterModel = new MessagecenterParamBean();
        messageCenterModel.setCustomId(id);
        messageCenterModel.setType("" + type);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(messageCenterModel));
        messageCenterBiz.getMessageList(body, new BaseBiz.Callback<MessagecenterBean.DataBean>() {
            @Override
            public void onSuccess(MessagecenterBean.DataBean dataBean) {

                // type is passed back so the view knows which counter the number belongs to.
                view.upDateNumber(type, dataBean.getReadnum());

            }

            @Override
            public void onFailure(MessagecenterBean.DataBean dataBean) {

            }
        });
    }
}
