/*
 * Drives the order-confirmation screen. It loads the customer's addresses and picks the default
 * one, fetches a red-ball count, opens address management, and validates and then submits a new
 * order. Requests are sent as Gson-built JSON bodies or as plain ids to the business object, and
 * its callbacks push results to the view and clear the view's loading state.
 */
package ui.activity.order.presenter;

import Bean.AddOrderBean;
import Bean.AddOrderParamBean;
import Bean.FindAddressBean;
import Bean.GetBankcardParamBean;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.mine.ManagerAddressAct;
import ui.activity.order.biz.ConfirmOrderBiz;
import ui.activity.order.contract.ConfirmOrderContract;
import ui.activity.poscontrol.beanmodel.RedBallnumBean;

import util.StringUtils;

public class ConfirmOrderPresenter implements ConfirmOrderContract.Presenter {

    ConfirmOrderContract.View view;

    /**
     * Null until setBiz runs, so setBiz must be called before any request method.
     */
    ConfirmOrderBiz confirmOrderBiz;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.View view){
        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        // Throws ClassCastException if given any BaseBiz other than a ConfirmOrderBiz.
        this.confirmOrderBiz= (ConfirmOrderBiz) baseBiz;

    }

    @Override
    public void getAddressList(String customId) {

        // Only customId is set on this parameter bean, so the JSON body carries just the customer
        // id.
        GetBankcardParamBean t = new GetBankcardParamBean();
        t.setCustomId(customId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(t));

        confirmOrderBiz.getAddressList(body,new BaseBiz.Callback<FindAddressBean.DataBean>() {
            @Override
            public void onSuccess(FindAddressBean.DataBean o) {

                // Stays null when no item is flagged as default, so the view must accept a null
                // address.
                FindAddressBean.DataBean.ItemsBean b=null;

                if(o.getItems().size()>0){

                    for (int i=0;i<o.getItems().size();i++){
                        // The first item with isDefault equal to 1 wins. For flags [0,1,1] the
                        // second item is shown, and the early return skips the third.
                        if(o.getItems().get(i).getIsDefault()==1){
                            b=o.getItems().get(i);
                            view.upAddressUI(b);
                            view.loading(false);
                            return;
                        }
                    }
                }
                // Reached when the list is empty or has no default item, so the view gets null.
                view.upAddressUI(b);
                view.loading(false);
            }

            @Override
            public void onFailure(FindAddressBean.DataBean o) {
                // On failure the address area is left unchanged and only the loading state is
                // cleared.
                view.loading(false);
            }
        });

    }

    @Override
    public void getRedballNum(String customId) {

        // Unlike the address query, the customer id is passed as is rather than wrapped in a JSON
        // body.
        confirmOrderBiz.queryRedballNum(customId,new BaseBiz.Callback<RedBallnumBean>() {
            @Override
            public void onSuccess(RedBallnumBean o) {
                view.upRedballUI(o);

            }

            @Override
            public void onFailure(RedBallnumBean o) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toAddress() {
        // Opens the address-management screen with no extra data.
        view.startAct(ManagerAddressAct.class,null);
    }

    @Override
    public void toSubmitOrder(final String count,final String modelId, String address, final String price, final String addressId, final int type, int ticketId) {
        // Address checks run first, so a missing address is reported even when product details are
        // also missing. Either failed check returns before any request is built.
        if(StringUtils.isEmpty(address)||StringUtils.isEmpty(addressId)){
            view.showMsg("请选择地址");
            return;
        }
        if(StringUtils.isEmpty(count)||StringUtils.isEmpty(modelId)||StringUtils.isEmpty(price)){
            view.showMsg("信息错误请返回商品详情页面，重新选择");
            return;
        }
        AddOrderParamBean t = new AddOrderParamBean();
        t.setModelId(modelId);
        t.setCount(count);
        t.setAddress(address);
        t.setAddressId(addressId);
        // A ticket is attached only when ticketId is positive. Clearing first leaves exactly that
        // id, so ticketId 7 gives ticketIds [7], while 0 or below leaves the bean's own list
        // untouched.
        if(ticketId>0){
            t.getTicketIds().clear();
            t.getTicketIds().add(ticketId);
        }
        // price is not put in the request body. It is only handed on to the payment step after
        // success.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(t));
        // A type of 1 goes through addOrder and any other value through addOrder2. Both callbacks
        // then react the same way.
        if(type==1){
            confirmOrderBiz.addOrder(body, new BaseBiz.Callback<AddOrderBean.DataBean>() {
                @Override
                public void onSuccess(AddOrderBean.DataBean o) {
                    view.showMsg("提交订单成功");
                    // The numeric order id becomes a string by concatenation with an empty string.
                    view.toPay(""+o.getId(),price);
                    view.loading(false);
                }

                @Override
                public void onFailure(AddOrderBean.DataBean o) {
                    view.loading(false);
                }
            });
        }else{
            confirmOrderBiz.addOrder2(body, new BaseBiz.Callback<AddOrderBean.DataBean>() {
                @Override
                public void onSuccess(AddOrderBean.DataBean o) {
                    view.showMsg("提交订单成功");
                    view.toPay(""+o.getId(),price);
                    view.loading(false);
                }

                @Override
                public void onFailure(AddOrderBean.DataBean o) {
                    view.loading(false);
                }
            });
        }

    }
}
