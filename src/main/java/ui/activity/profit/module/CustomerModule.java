/*
 * Dagger module that returns the view given at construction. It creates a new CustomerBiz on each
 * provideBiz call.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.CustomerBiz;
import ui.activity.profit.contract.CustomerContract;

@dagger.Module
public class CustomerModule {
    private CustomerContract.View view;

    public CustomerModule(CustomerContract.View view) {
        this.view = view;
    }

    @Provides
    public CustomerContract.View provideView() {
        return view;
    }

    @Provides
    public CustomerBiz provideBiz() {
        return new CustomerBiz();
    }
}
