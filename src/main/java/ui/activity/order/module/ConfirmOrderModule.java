/*
 * Keeps the view passed at construction and returns that same instance as the
 * ConfirmOrderContract.View binding. provideBiz returns a new ConfirmOrderBiz on every call, so no
 * biz is shared between injections.
 */
package ui.activity.order.module;

import dagger.Provides;

import ui.activity.order.biz.ConfirmOrderBiz;
import ui.activity.order.contract.ConfirmOrderContract;

@dagger.Module
public class ConfirmOrderModule {
    private ConfirmOrderContract.View view;

    public ConfirmOrderModule(ConfirmOrderContract.View view) {
        this.view = view;
    }

    @Provides
    public ConfirmOrderContract.View provideView() {
        return view;
    }

    @Provides
    public ConfirmOrderBiz provideBiz() {
        return new ConfirmOrderBiz();
    }

}
