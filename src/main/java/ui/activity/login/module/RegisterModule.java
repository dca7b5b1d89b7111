/*
 * Holds the view it is constructed with and supplies that view, plus a new RegisterBiz per
 * request.
 */
package ui.activity.login.module;

import dagger.Provides;

import ui.activity.login.biz.RegisterBiz;
import ui.activity.login.contract.RegisterContract;

@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * The view is stored unchecked; a null here fails later in the view factory's check.
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @Provides
    public RegisterContract.View provideView() {
        return view;
    }

    @Provides
    public RegisterBiz provideBiz() {
        return new RegisterBiz();
    }
}
