/*
 * Builds PhonePresenter objects for Dagger through its Factory interface. Every get() call asks
 * the provider for a view and returns a new presenter. The static create and newPhonePresenter
 * helpers make a factory or a presenter without needing a factory instance.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.PhoneContract;

public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
  private final Provider<PhoneContract.View> viewProvider;

  public PhonePresenter_Factory(Provider<PhoneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PhonePresenter get() {
    return provideInstance(viewProvider);
  }

  public static PhonePresenter provideInstance(Provider<PhoneContract.View> viewProvider) {
    return new PhonePresenter(viewProvider.get());
  }

  public static PhonePresenter_Factory create(Provider<PhoneContract.View> viewProvider) {
    return new PhonePresenter_Factory(viewProvider);
  }

  public static PhonePresenter newPhonePresenter(PhoneContract.View view) {
    return new PhonePresenter(view);
  }
}
