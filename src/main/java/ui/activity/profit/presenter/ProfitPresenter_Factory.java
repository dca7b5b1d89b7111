/*
 * A Dagger Factory for ProfitPresenter. Each get() pulls a view from the stored Provider and
 * returns a new presenter. The static create and newProfitPresenter helpers give the same
 * construction without holding a factory instance.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.ProfitContract;

public final class ProfitPresenter_Factory implements Factory<ProfitPresenter> {
  private final Provider<ProfitContract.View> viewProvider;

  public ProfitPresenter_Factory(Provider<ProfitContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfitPresenter get() {
    return provideInstance(viewProvider);
  }

  public static ProfitPresenter provideInstance(
      Provider<ProfitContract.View> viewProvider) {
    return new ProfitPresenter(viewProvider.get());
  }

  public static ProfitPresenter_Factory create(
      Provider<ProfitContract.View> viewProvider) {
    return new ProfitPresenter_Factory(viewProvider);
  }

  public static ProfitPresenter newProfitPresenter(ProfitContract.View view) {
    return new ProfitPresenter(view);
  }
}
