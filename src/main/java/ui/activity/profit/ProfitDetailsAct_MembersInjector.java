/*
 * Dagger members injector that fills ProfitDetailsAct's presenter and biz fields from two
 * providers. injectMembers calls get on each provider, presenter first and then biz. The static
 * inject methods set a single field directly. This works because both fields are package-private
 * in the same package.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.ProfitDetailsBiz;
import ui.activity.profit.presenter.ProfitDetailsPresenter;

public final class ProfitDetailsAct_MembersInjector implements MembersInjector<ProfitDetailsAct> {
  private final Provider<ProfitDetailsPresenter> presenterProvider;
  private final Provider<ProfitDetailsBiz> bizProvider;

  public ProfitDetailsAct_MembersInjector(
      Provider<ProfitDetailsPresenter> presenterProvider, Provider<ProfitDetailsBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ProfitDetailsAct> create(
      Provider<ProfitDetailsPresenter> presenterProvider, Provider<ProfitDetailsBiz> bizProvider) {
    return new ProfitDetailsAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ProfitDetailsAct instance) {
    // Each call asks both providers again, so whether the same instances come back depends on the
    // providers' scoping.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      ProfitDetailsAct instance, ProfitDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ProfitDetailsAct instance, ProfitDetailsBiz biz) {
    instance.biz = biz;
  }
}
