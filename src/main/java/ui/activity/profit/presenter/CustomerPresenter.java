/*
 * Holds a CustomerContract.View from injection and a CustomerBiz passed in through setBiz. The
 * view is set once in the constructor and never reassigned.
 */
package ui.activity.profit.presenter;

import base.BaseBiz;

import javax.inject.Inject;

import ui.activity.profit.biz.CustomerBiz;
import ui.activity.profit.contract.CustomerContract;

public class CustomerPresenter implements CustomerContract.Presenter {
    CustomerContract.View view;
    CustomerBiz customerBiz;
    @Inject
    public CustomerPresenter(CustomerContract.View view) {
        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        customerBiz= (CustomerBiz) baseBiz;
    }

    @Override
    public void getInfo() {

    }

    @Override
    public void getReadMessage(String messageId) {

    }

    @Override
    public void getMessageState(String messageId) {

    }
}
