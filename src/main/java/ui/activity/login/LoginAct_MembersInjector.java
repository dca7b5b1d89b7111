/*
 * Fills LoginAct's @Inject fields from two Providers. injectMembers gets the presenter and the biz
 * and writes them into the activity's package-visible fields. The static methods set one field
 * directly without using the providers.
 */
package ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.login.biz.LoginBiz;
import ui.activity.login.presenter.LoginPresenter;

public final class LoginAct_MembersInjector implements MembersInjector<LoginAct> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginBiz> bizProvider;

  public LoginAct_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {  
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<LoginAct> create(Provider<LoginPresenter> presenterProvider, Provider<LoginBiz> bizProvider) {  
      return new LoginAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(LoginAct instance) {  
    // Presenter first, then biz. Each call asks both providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(LoginAct instance, LoginPresenter presenter) {  
    instance.presenter = presenter;
  }

  public static void injectBiz(LoginAct instance, LoginBiz biz) {  
    instance.biz = biz;
  }
}
