/*
 * Builds ReturnIncomePresenter objects for Dagger through its Factory interface. get() delegates
 * to provideInstance, which fetches a view from the provider and constructs a new presenter each
 * time, so every presenter keeps its own dataBean state. create and newReturnIncomePresenter are
 * static shortcuts for making a factory or a presenter directly.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.ReturnIncomeContract;

public final class ReturnIncomePresenter_Factory implements Factory<ReturnIncomePresenter> {
  private final Provider<ReturnIncomeContract.View> viewProvider;

  public ReturnIncomePresenter_Factory(Provider<ReturnIncomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReturnIncomePresenter get() {
    return provideInstance(viewProvider);
  }

  public static ReturnIncomePresenter provideInstance(
      Provider<ReturnIncomeContract.View> viewProvider) {
    return new ReturnIncomePresenter(viewProvider.get());
  }

  public static ReturnIncomePresenter_Factory create(
      Provider<ReturnIncomeContract.View> viewProvider) {
    return new ReturnIncomePresenter_Factory(viewProvider);
  }

  public static ReturnIncomePresenter newReturnIncomePresenter(ReturnIncomeContract.View view) {
    return new ReturnIncomePresenter(view);
  }
}
