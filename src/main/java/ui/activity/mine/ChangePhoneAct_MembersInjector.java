/*
 * Dagger members injector for ChangePhoneAct that sets its presenter and biz fields. injectMembers
 * takes one object from each provider, the presenter first. The static inject methods also let a
 * component assign either field on its own.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.ChangePhoneBiz;
import ui.activity.mine.presenter.ChangePhonePresenter;

public final class ChangePhoneAct_MembersInjector implements MembersInjector<ChangePhoneAct> {
  private final Provider<ChangePhonePresenter> presenterProvider;
  private final Provider<ChangePhoneBiz> bizProvider;

  /**
   * The providers are kept as given and only read inside injectMembers. create builds the same
   * injector through a static call.
   */
  public ChangePhoneAct_MembersInjector(
      Provider<ChangePhonePresenter> presenterProvider, Provider<ChangePhoneBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ChangePhoneAct> create(
      Provider<ChangePhonePresenter> presenterProvider, Provider<ChangePhoneBiz> bizProvider) {
    return new ChangePhoneAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ChangePhoneAct instance) {
    // Each injection calls get() again, so the provider's scope decides whether objects are
    // shared.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      ChangePhoneAct instance, ChangePhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ChangePhoneAct instance, ChangePhoneBiz biz) {
    instance.biz = biz;
  }
}
