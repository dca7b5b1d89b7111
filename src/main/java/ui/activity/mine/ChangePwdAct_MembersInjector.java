/*
 * Dagger members injector that puts a ChangePwdPresenter and a ChangePwdBiz into a ChangePwdAct.
 * injectMembers takes the presenter from its provider first and then the biz. The static inject
 * methods can also set each field directly.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.ChangePwdBiz;
import ui.activity.mine.presenter.ChangePwdPresenter;

public final class ChangePwdAct_MembersInjector implements MembersInjector<ChangePwdAct> {
  private final Provider<ChangePwdPresenter> presenterProvider;
  private final Provider<ChangePwdBiz> bizProvider;

  /**
   * The providers are held unchanged. create is a static shortcut for this constructor.
   */
  public ChangePwdAct_MembersInjector(
      Provider<ChangePwdPresenter> presenterProvider, Provider<ChangePwdBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ChangePwdAct> create(
      Provider<ChangePwdPresenter> presenterProvider, Provider<ChangePwdBiz> bizProvider) {
    return new ChangePwdAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ChangePwdAct instance) {
    // Providers are queried on every injection, so each injected activity gets whatever the
    // provider's scope supplies.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ChangePwdAct instance, ChangePwdPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ChangePwdAct instance, ChangePwdBiz biz) {
    instance.biz = biz;
  }
}
