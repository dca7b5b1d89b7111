/*
 * Holds the view it is built with and hands out that view, plus a new ForgetPwdBiz for each
 * request.
 */
package ui.activity.login.module;

import dagger.Provides;

import ui.activity.login.biz.ForgetPwdBiz;
import ui.activity.login.contract.ForgetPwdContract;

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    /**
     * A null view is stored as given; the view factory's non-null check throws later, when
     * injection happens.
     */
    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @Provides
    public ForgetPwdContract.View provideView() {
        return view;
    }

    @Provides
    public ForgetPwdBiz provideBiz() {
        return new ForgetPwdBiz();
    }
}
