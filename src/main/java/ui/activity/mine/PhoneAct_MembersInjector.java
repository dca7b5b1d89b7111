/*
 * Dagger members injector for PhoneAct. It pulls one presenter and one biz from their providers
 * and assigns them to the activity's package-visible fields, presenter first. create wraps the two
 * providers, and the static helpers perform the assignment without an injector instance.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.PhoneBiz;
import ui.activity.mine.presenter.PhonePresenter;

public final class PhoneAct_MembersInjector implements MembersInjector<PhoneAct> {
  private final Provider<PhonePresenter> presenterProvider;

  private final Provider<PhoneBiz> bizProvider;

  public PhoneAct_MembersInjector(
      Provider<PhonePresenter> presenterProvider, Provider<PhoneBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PhoneAct> create(
      Provider<PhonePresenter> presenterProvider, Provider<PhoneBiz> bizProvider) {
    return new PhoneAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PhoneAct instance) {
    // Each call asks the providers again, so whether an instance is shared depends on how the
    // component scopes it.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PhoneAct instance, PhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PhoneAct instance, PhoneBiz biz) {
    instance.biz = biz;
  }
}
