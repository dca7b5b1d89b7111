/*
 * Dagger module that supplies the View passed to its constructor, and a new LoginBiz on each
 * request since neither provider is scoped.
 */
package ui.activity.login.module;

import dagger.Provides;

import ui.activity.login.biz.LoginBiz;
import ui.activity.login.contract.LoginContract;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    public LoginContract.View provideView() {
        return view;
    }

    @Provides
    public LoginBiz provideBiz() {
        return new LoginBiz();
    }
}
