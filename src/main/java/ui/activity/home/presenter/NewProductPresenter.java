/*
 * Runs a product purchase screen. It loads one product by id, tracks the quantity and a formatted
 * total, and works out a validity note from the product's rules when a quantity is typed.
 * getPosModel fills the fields that toInput and toSubmitOrder later read, so those give meaningful
 * results only after a successful load. toNumber steps the quantity by one, and toInput replaces
 * it with parsed text. setBiz must be called before getPosModel.
 */
package ui.activity.home.presenter;

import Bean.ProductBean;
import Bean.ProductParamBean;

import Utils.StringUtils;

import base.BaseBiz;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.NewProductBiz;
import ui.activity.home.contract.NewProductContract;
import ui.activity.order.OrderAct;

public class NewProductPresenter implements NewProductContract.Presenter {
    NewProductContract.View view;
    NewProductBiz productBiz;
    /**
     * Null until getPosModel succeeds, and toInput returns at once while it is null.
     */
    ProductBean.DataBean bean;
    int buyNumber=1;
    /**
     * Units per item from the loaded product. It is multiplied by the quantity when matching rule
     * ranges.
     */
    int number=0;
    /**
     * Sent by toSubmitOrder. It is set on load, recomputed by toInput and left unchanged by
     * toNumber.
     */
    String totalMoney;

    @Inject
    public NewProductPresenter(NewProductContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.productBiz = (NewProductBiz) biz;
    }

    @Override
    public void getPosModel(final boolean isRefresh, String id) {

        view.loading(true);
        ProductParamBean bean = new ProductParamBean();
        bean.setId(id);
        String json = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        productBiz.getPosModel(requestBody, new BaseBiz.Callback<ProductBean.DataBean>() {
            @Override
            public void onSuccess(ProductBean.DataBean modelBean) {
                // The total is set to one unit's formatted price, whatever buyNumber currently
                // holds.
                totalMoney = StringUtils.getFormatPrice(modelBean.getItem().getPrice());
                number=modelBean.getItem().getNumber();
                NewProductPresenter.this.bean=modelBean;
                view.upDateUI(modelBean);
                view.hasLoadMore(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                view.loading(false);
            }

            @Override
            public void onFailure(ProductBean.DataBean modelBean) {
                view.loading(false);
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
            }
        });
    }

    @Override
    public void toOrder() {
        view.startAct(OrderAct.class,null);
    }

    @Override
    public void toSubmitOrder() {
        // Before any load or input, the total sent here is null.
        view.submitOrder(buyNumber,totalMoney);
    }

    @Override
    public void toNumber(int pen) {
        // pen 0 decrements and pen 1 increments. Any other value keeps the count but still
        // refreshes the view.
        if(pen==0){
           buyNumber--;
        }else if(pen==1){
           buyNumber++;
        }

        // Only an exact 0 is bumped back to 1, so decrementing from 1 stays at 1.
        if(buyNumber==0){
            buyNumber=1;
        }
       view.upDateNumber(buyNumber);
    }

    @Override
    public void toInput(String money) {
        if(bean ==null){
            return;
        }
        int buyNumber2;
        String expand="";
        double totalNum;
        try {
            // Empty text or "0" counts as a quantity of 1. Other text is parsed, and if parsing
            // fails the exception is caught below with buyNumber unchanged.
            if (StringUtils.isNullOrEmpty(money)||"0".equals(money)) {
                buyNumber2 = 1;
                buyNumber=buyNumber2;
            } else {
                buyNumber2=Integer.parseInt(money);
                buyNumber=buyNumber2;
            }

            // The note comes from the last rule whose range contains number times quantity. A
            // maxCount of -1 means there is no upper bound and minCount is included, while bounded
            // rules exclude minCount. With number 10 and quantity 3 the product is 30, which
            // matches min 20 / max 50 but not min 30 / max 50. If no rule matches, the note stays
            // empty.
            if(bean.getRules().size()>0){
                for(int i=0;i<bean.getRules().size();i++){
                    if(bean.getRules().get(i).getMaxCount()!=-1){
                        if(number*buyNumber2>bean.getRules().get(i).getMinCount()&&
                                number*buyNumber2<=bean.getRules().get(i).getMaxCount() ){
                            expand="（有效期"+bean.getRules().get(i).getExpireTime()+"天）";

                        }
                    }else{
                        if(number*buyNumber2>=bean.getRules().get(i).getMinCount()){
                            expand="（有效期"+bean.getRules().get(i).getExpireTime()+"天）";
                        }
                    }
                }
            }else{
                // Without rules, the note uses the item's own untilDay.
                expand="（有效期"+bean.getItem().getUntilDay()+"天）";
            }
            // For example, quantity 3 at price 12.5 gives 37.5. The view receives that raw double
            // as text "37.5", while totalMoney keeps the formatted form.
            totalNum = buyNumber2*bean.getItem().getPrice();
            totalMoney = StringUtils.getFormatPrice(totalNum);
            view.updatePrice(buyNumber2, totalNum+"",expand);
        }catch (Exception e){
            // Any exception ends the call without a price update, but buyNumber may already hold
            // the new quantity if parsing succeeded.
            return;
        }
    }
}
