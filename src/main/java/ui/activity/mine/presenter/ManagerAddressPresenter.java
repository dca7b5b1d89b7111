/*
 * Manages a customer's address list. It loads addresses into one sorted list, deletes an entry by
 * its position, and makes an address the default. After setting a default, it reloads the whole
 * list. Deletions and default changes are also posted on the EventBus for other screens. Every
 * method uses the business object set by setBiz and the list shared with the view.
 */
package ui.activity.mine.presenter;

import Bean.AddressParamBean;
import Bean.FindAddressBean;
import Bean.GetBankcardParamBean;
import Bean.SetDefaultAddressBean;
import Bean.SetDefaultAddressParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import event.AddressDeleteEvent;
import event.AddressRefreshEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import ui.activity.mine.biz.ManagerAddressBiz;
import ui.activity.mine.contract.ManagerAddressContract;
import ui.model.SortClass;

public class ManagerAddressPresenter implements ManagerAddressContract.Presenter {

    ManagerAddressContract.View view;
    ManagerAddressBiz managerAddressBiz;

    @Inject
    public ManagerAddressPresenter(ManagerAddressContract.View view) {
        this.view = view;
    }

    /**
     * One list for all requests; upDateUI receives this same instance each time.
     */
    List<FindAddressBean.DataBean.ItemsBean> list;

    {
        list = new ArrayList<>();
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        this.managerAddressBiz = (ManagerAddressBiz) baseBiz;
    }

    @Override
    public void getAddressList(final boolean isRefresh, final String customId) {
        view.loading(true);
        // A bank card parameter bean is reused here only to carry customId into the JSON body.
        GetBankcardParamBean addressModel = new GetBankcardParamBean();
        addressModel.setCustomId(customId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(addressModel));
        managerAddressBiz.getAddressList(body, new BaseBiz.Callback<FindAddressBean.DataBean>() {
            @Override
            public void onSuccess(FindAddressBean.DataBean dataBean) {

                // Only a refresh drops earlier items, once its reply is here. A load-more call
                // appends the new items to them.
                if (isRefresh) {
                    list.clear();
                }
                list.addAll(dataBean.getItems());

                //配置排序
                SortClass sortClass = new SortClass();
                // The whole list is sorted with SortClass after each reply, so new items from a
                // load-more do not stay at the end.
                Collections.sort(list, sortClass);

                view.upDateUI(list);
                // Paging is turned off after every reply, so load-more only happens if the view
                // starts it some other way.
                view.hasLoadMore(false);
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                view.loading(false);
            }

            @Override
            public void onFailure(FindAddressBean.DataBean dataBean) {
                view.loading(false);
                // On failure the list is left as it was; only the indicator for this request is
                // stopped.
                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void deleteAddress(final String addressId, final int position) {
        view.loading(true);

        AddressParamBean addressModel = new AddressParamBean();
        addressModel.setAddressId(addressId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(addressModel));
        managerAddressBiz.deleteAddress(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.showMsg("删除地址成功");

                // Removes by index, so position must still match this list when the reply arrives,
                // after the sort done by the last load.
                list.remove(position);
                view.upDateUI(list);//更新

                view.loading(false);

                // The deleted id is posted so other screens holding the same address can drop it.
                EventBus.getDefault().post(new AddressDeleteEvent(addressId));
            }

            @Override
            public void onFailure(Object object) {
                view.loading(false);
            }
        });
    }

    @Override
    public void defaultAddress(final String customId, String addressId, final int position) {
        view.loading(true);

        SetDefaultAddressParamBean changeDefaultModel = new SetDefaultAddressParamBean();
        changeDefaultModel.setCustomId(customId);
        changeDefaultModel.setAddressId(addressId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(changeDefaultModel));
        managerAddressBiz.setDefaultAddress(body, new BaseBiz.Callback<SetDefaultAddressBean.DataBean>() {
            @Override
            public void onSuccess(SetDefaultAddressBean.DataBean dataBean) {
                // Success is decided by the reply text matching "设置成功" exactly. Any other text
                // from the server is shown to the user as it stands.
                if(dataBean.getItems().equals("设置成功")){
                    view.showMsg("设置默认地址成功");
                    // Reloading as a refresh clears the list and sorts it again, so the new
                    // default appears in its sorted place.
                    getAddressList(true,customId);
                }else{
                    view.showMsg(dataBean.getItems());
                }

                view.loading(false);

                // The refresh event is posted after any successful reply, whether or not the text
                // matched.
                EventBus.getDefault().post(new AddressRefreshEvent());
            }

            @Override
            public void onFailure(SetDefaultAddressBean.DataBean dataBean) {
                view.loading(false);
            }
        });
    }
}
