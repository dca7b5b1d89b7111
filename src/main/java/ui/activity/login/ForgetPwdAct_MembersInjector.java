/*
 * Fills ForgetPwdAct's @Inject fields from two Providers. injectMembers gets the presenter and the
 * biz and writes them straight into the activity's package-visible fields. The static inject
 * methods set one field at a time without using the providers.
 */
package ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.login.biz.ForgetPwdBiz;
import ui.activity.login.presenter.ForgetPwdPresenter;

public final class ForgetPwdAct_MembersInjector implements MembersInjector<ForgetPwdAct> {
  private final Provider<ForgetPwdPresenter> presenterProvider;

  private final Provider<ForgetPwdBiz> bizProvider;

  public ForgetPwdAct_MembersInjector(Provider<ForgetPwdPresenter> presenterProvider, Provider<ForgetPwdBiz> bizProvider) {  
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ForgetPwdAct> create(Provider<ForgetPwdPresenter> presenterProvider, Provider<ForgetPwdBiz> bizProvider) {  
      return new ForgetPwdAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ForgetPwdAct instance) {  
    // Presenter first, then biz. Each call asks both providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ForgetPwdAct instance, ForgetPwdPresenter presenter) {  
    // Direct field write, which needs the field to be visible within the package.
    instance.presenter = presenter;
  }

  public static void injectBiz(ForgetPwdAct instance, ForgetPwdBiz biz) {  
    instance.biz = biz;
  }
}
