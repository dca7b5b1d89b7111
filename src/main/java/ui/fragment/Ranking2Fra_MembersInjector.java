/*
 * Fills the two @Inject fields of a Ranking2Fra. injectMembers takes one value from each provider
 * and assigns it directly to the fragment's package-private fields, presenter first and then biz.
 * This happens inside Ranking2Fra.onCreateView, before presenter.setBiz is called.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.RankingBiz;
import ui.activity.profit.presenter.RankingPresenter;

public final class Ranking2Fra_MembersInjector implements MembersInjector<Ranking2Fra> {
  private final Provider<RankingPresenter> presenterProvider;

  private final Provider<RankingBiz> bizProvider;

  public Ranking2Fra_MembersInjector(
      Provider<RankingPresenter> presenterProvider, Provider<RankingBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<Ranking2Fra> create(
      Provider<RankingPresenter> presenterProvider, Provider<RankingBiz> bizProvider) {
    return new Ranking2Fra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(Ranking2Fra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * The static setters set one field without the providers. They depend on the fields being
   * package-private and on this class sharing their package.
   */
  public static void injectPresenter(Ranking2Fra instance, RankingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(Ranking2Fra instance, RankingBiz biz) {
    instance.biz = biz;
  }
}
