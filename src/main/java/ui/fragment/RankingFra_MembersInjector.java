/*
 * Fills the presenter and biz fields of a RankingFra from two providers. injectMembers takes one
 * instance from each provider per call, presenter first, and writes them straight into the
 * fragment's package-visible fields. The static inject methods do the same for a value already in
 * hand.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.RankingBiz;
import ui.activity.profit.presenter.RankingPresenter;

public final class RankingFra_MembersInjector implements MembersInjector<RankingFra> {
  private final Provider<RankingPresenter> presenterProvider;

  private final Provider<RankingBiz> bizProvider;

  public RankingFra_MembersInjector(Provider<RankingPresenter> presenterProvider, Provider<RankingBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<RankingFra> create(
      Provider<RankingPresenter> presenterProvider, Provider<RankingBiz> bizProvider) {
    return new RankingFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RankingFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(RankingFra instance, RankingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(RankingFra instance, RankingBiz biz) {
    instance.biz = biz;
  }
}
