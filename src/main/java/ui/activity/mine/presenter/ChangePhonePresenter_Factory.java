/*
 * Dagger factory for ChangePhonePresenter that gets its view from the provider it was given.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.ChangePhoneContract;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<ChangePhoneContract.View> viewProvider;

  public ChangePhonePresenter_Factory(Provider<ChangePhoneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Each call reads a view from the provider again and returns a new presenter, so nothing is
    // shared between calls.
    return provideInstance(viewProvider);
  }

  public static ChangePhonePresenter provideInstance(Provider<ChangePhoneContract.View> viewProvider) {
    return new ChangePhonePresenter(viewProvider.get());
  }

  public static ChangePhonePresenter_Factory create(Provider<ChangePhoneContract.View> viewProvider) {
    return new ChangePhonePresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter directly from an existing view.
   */
  public static ChangePhonePresenter newChangePhonePresenter(ChangePhoneContract.View view) {
    return new ChangePhonePresenter(view);
  }
}
