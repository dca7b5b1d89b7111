/*
 * A Dagger Factory for RankingPresenter. get() reads the view from the stored Provider and
 * constructs a fresh presenter each time. The static helpers allow creating the factory or a
 * presenter directly from a Provider or a view.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.RankingContract;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<RankingContract.View> viewProvider;

  public RankingPresenter_Factory(Provider<RankingContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RankingPresenter get() {
    return provideInstance(viewProvider);
  }

  public static RankingPresenter provideInstance(
      Provider<RankingContract.View> viewProvider) {
    return new RankingPresenter(viewProvider.get());
  }

  public static RankingPresenter_Factory create(
      Provider<RankingContract.View> viewProvider) {
    return new RankingPresenter_Factory(viewProvider);
  }

  public static RankingPresenter newRankingPresenter(RankingContract.View view) {
    return new RankingPresenter(view);
  }
}
