/*
 * A Dagger Factory that builds ProfitDetailsPresenter objects. get() resolves the view from the
 * stored Provider on each call and constructs a new presenter, so no two calls share a presenter.
 * The static helpers build a factory or a presenter without needing a factory instance.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.ProfitDetailsContract;

public final class ProfitDetailsPresenter_Factory implements Factory<ProfitDetailsPresenter> {
  private final Provider<ProfitDetailsContract.View> viewProvider;

  public ProfitDetailsPresenter_Factory(Provider<ProfitDetailsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfitDetailsPresenter get() {
    // Delegates to the static method so instance-based and static creation share one construction
    // path.
    return provideInstance(viewProvider);
  }

  public static ProfitDetailsPresenter provideInstance(
      Provider<ProfitDetailsContract.View> viewProvider) {
    return new ProfitDetailsPresenter(viewProvider.get());
  }

  public static ProfitDetailsPresenter_Factory create(
      Provider<ProfitDetailsContract.View> viewProvider) {
    return new ProfitDetailsPresenter_Factory(viewProvider);
  }

  public static ProfitDetailsPresenter newProfitDetailsPresenter(ProfitDetailsContract.View view) {
    return new ProfitDetailsPresenter(view);
  }
}
