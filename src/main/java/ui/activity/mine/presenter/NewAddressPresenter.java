/*
 * Checks and submits address forms through NewAddressBiz, both for adding a new address and for
 * editing an existing one. Each path checks the four text fields and serializes a parameter bean
 * into a JSON body. On success it shows a message, posts an AddAddressEvent on the default
 * EventBus so that subscribers learn of the change, and closes the screen. setBiz must run before
 * either submit, because newAddressBiz starts out null.
 */
package ui.activity.mine.presenter;

import Bean.AddaddressParamBean;
import Bean.EditAddressParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import event.AddAddressEvent;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import ui.activity.mine.biz.NewAddressBiz;
import ui.activity.mine.contract.NewAddressContract;

import util.StringUtils;

public class NewAddressPresenter implements NewAddressContract.Presenter {
    NewAddressContract.View view;
    NewAddressBiz newAddressBiz;

    @Inject
    public NewAddressPresenter(NewAddressContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        newAddressBiz = (NewAddressBiz) biz;
    }

    @Override
    public void addAddress(String customId, String userName, String number, String address, String region) {
        // All four fields are required. An empty field stops the request before loading starts, so
        // there is no spinner to hide. customId is passed on without this check.
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(number) || StringUtils.isEmpty(address)
                || StringUtils.isEmpty(region)) {
            view.showMsg("请完善地址信息");
            return;
        }
        view.loading(true);
        AddaddressParamBean param = new AddaddressParamBean();
        param.setCustomId(customId);
        param.setName(userName);
        param.setPhone(number);
        param.setAddress(address);
        param.setRegion(region);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        newAddressBiz.addAddress(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showMsg("新增地址成功");
                // The same event type is posted for edits, so subscribers cannot tell an added
                // address from an edited one.
                EventBus.getDefault().post(new AddAddressEvent());
                view.finishAct();
                view.loading(false);
            }

            // A failure only hides loading; the screen stays open with its input still filled in.
            @Override
            public void onFailure(Object result) {
                view.loading(false);
            }
        });
    }

    /**
     * Same flow as addAddress, except that the bean carries the address id instead of the customer
     * id and the request goes to editAddress.
     */
    @Override
    public void editAddress(String id, String userName, String number, String address, String region) {
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(number) || StringUtils.isEmpty(address)
                || StringUtils.isEmpty(region)) {
            view.showMsg("请完善地址信息");
            return;
        }
        view.loading(true);
        EditAddressParamBean param = new EditAddressParamBean();
        param.setId(id);
        param.setName(userName);
        param.setPhone(number);
        param.setAddress(address);
        param.setRegion(region);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        newAddressBiz.editAddress(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showMsg("编辑地址地址成功");
                EventBus.getDefault().post(new AddAddressEvent());
                view.finishAct();
                view.loading(false);
            }

            @Override
            public void onFailure(Object result) {
                view.loading(false);
            }
        });
    }
}
