/*
 * Fills CreditCardsAct's injected fields. injectMembers takes one instance from each provider per
 * call, presenter first and then biz, and writes them through the static helpers. The helpers
 * assign the fields directly, so those fields have to stay non-private and in this package, and
 * the static forms also let a caller set one field without a provider.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.CreditCardsBiz;
import ui.activity.home.presenter.CreditCardsPresenter;

public final class CreditCardsAct_MembersInjector implements MembersInjector<CreditCardsAct> {
  private final Provider<CreditCardsPresenter> presenterProvider;

  private final Provider<CreditCardsBiz> bizProvider;

  public CreditCardsAct_MembersInjector(
      Provider<CreditCardsPresenter> presenterProvider, Provider<CreditCardsBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<CreditCardsAct> create(
      Provider<CreditCardsPresenter> presenterProvider, Provider<CreditCardsBiz> bizProvider) {
    return new CreditCardsAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(CreditCardsAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(CreditCardsAct instance, CreditCardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(CreditCardsAct instance, CreditCardsBiz biz) {
    instance.biz = biz;
  }
}
