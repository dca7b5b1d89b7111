/*
 * Fills EnterPriseAct's injected presenter and biz. injectMembers draws a fresh value from each
 * provider on every call, presenter first and then biz, and hands each to its static helper. The
 * helpers write the fields directly, which is why those fields in EnterPriseAct are
 * package-private; create and the constructor only store the two providers.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.EnterPriseassistanceBiz;
import ui.activity.home.presenter.EnterPriseassistancePresenter;

public final class EnterPriseAct_MembersInjector implements MembersInjector<EnterPriseAct> {
  private final Provider<EnterPriseassistancePresenter> presenterProvider;

  private final Provider<EnterPriseassistanceBiz> bizProvider;

  public EnterPriseAct_MembersInjector(
      Provider<EnterPriseassistancePresenter> presenterProvider,
      Provider<EnterPriseassistanceBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<EnterPriseAct> create(
      Provider<EnterPriseassistancePresenter> presenterProvider,
      Provider<EnterPriseassistanceBiz> bizProvider) {
    return new EnterPriseAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(EnterPriseAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      EnterPriseAct instance, EnterPriseassistancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(EnterPriseAct instance, EnterPriseassistanceBiz biz) {
    instance.biz = biz;
  }
}
