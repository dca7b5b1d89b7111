/*
 * Creates PersonalCenterPresenter objects for Dagger. get() calls provideInstance, which asks the
 * provider for a PersonalCenterContract.View on every call. Each get() therefore returns a
 * separate presenter bound to whatever view the provider supplies at that moment. create builds
 * the factory around a provider, and newPersonalCenterPresenter skips the provider when the view
 * is already available.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.PersonalCenterContract;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  private final Provider<PersonalCenterContract.View> viewProvider;

  public PersonalCenterPresenter_Factory(Provider<PersonalCenterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PersonalCenterPresenter provideInstance(
      Provider<PersonalCenterContract.View> viewProvider) {
    return new PersonalCenterPresenter(viewProvider.get());
  }

  public static PersonalCenterPresenter_Factory create(
      Provider<PersonalCenterContract.View> viewProvider) {
    return new PersonalCenterPresenter_Factory(viewProvider);
  }

  public static PersonalCenterPresenter newPersonalCenterPresenter(
      PersonalCenterContract.View view) {
    return new PersonalCenterPresenter(view);
  }
}
