/*
 * Gives a Dagger graph two bindings: the PayPwdContract.View captured by the constructor, returned
 * as is on each request, and a fresh PayPwdBiz on every call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.PayPwdBiz;
import ui.activity.mine.contract.PayPwdContract;

@Module
public class PayPwdModule {
    private PayPwdContract.View view;

    public PayPwdModule(PayPwdContract.View view) {
        this.view = view;
    }

    @Provides
    public PayPwdContract.View provideView() {
        return this.view ;
    }

    @Provides
    public PayPwdBiz provideBiz(){
        return new PayPwdBiz();
    }
}
