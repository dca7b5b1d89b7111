/*
 * Dagger factory that creates ChangePwdPresenter instances from a provided view.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.ChangePwdContract;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.View> viewProvider;

  public ChangePwdPresenter_Factory(Provider<ChangePwdContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // Each get asks the provider for the view and builds a new presenter.
    return provideInstance(viewProvider);
  }

  public static ChangePwdPresenter provideInstance(Provider<ChangePwdContract.View> viewProvider) {
    return new ChangePwdPresenter(viewProvider.get());
  }

  public static ChangePwdPresenter_Factory create(Provider<ChangePwdContract.View> viewProvider) {
    return new ChangePwdPresenter_Factory(viewProvider);
  }

  /**
   * Creates a presenter from a view that the caller already holds.
   */
  public static ChangePwdPresenter newChangePwdPresenter(ChangePwdContract.View view) {
    return new ChangePwdPresenter(view);
  }
}
