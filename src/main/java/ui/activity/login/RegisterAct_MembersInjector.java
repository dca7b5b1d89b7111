/*
 * Fills the activity's presenter and biz fields from two providers: injectMembers calls get() on
 * each provider once per call and hands the results to the static setters, which write the fields
 * directly and so need them to be non-private.
 */
package ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.login.biz.RegisterBiz;
import ui.activity.login.presenter.RegisterPresenter;

public final class RegisterAct_MembersInjector implements MembersInjector<RegisterAct> {
  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<RegisterBiz> bizProvider;

  public RegisterAct_MembersInjector(
      Provider<RegisterPresenter> presenterProvider, Provider<RegisterBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Same as the constructor; the providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<RegisterAct> create(
      Provider<RegisterPresenter> presenterProvider, Provider<RegisterBiz> bizProvider) {
    return new RegisterAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RegisterAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      RegisterAct instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(
      RegisterAct instance, RegisterBiz biz) {
    instance.biz = biz;
  }
}
