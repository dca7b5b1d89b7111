/*
 * Creates AreaPresenter objects for Dagger from a provider of the view. get() and provideInstance
 * read the provider on every call and construct a new presenter. newAreaPresenter takes a view
 * that has already been resolved.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.AreaContract;

public final class AreaPresenter_Factory implements Factory<AreaPresenter> {
  private final Provider<AreaContract.View> viewProvider;

  public AreaPresenter_Factory(Provider<AreaContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AreaPresenter get() {
    return provideInstance(viewProvider);
  }

  public static AreaPresenter provideInstance(Provider<AreaContract.View> viewProvider) {
    // Only the view is passed in, so the caller must still call setBiz on the result before
    // loading.
    return new AreaPresenter(viewProvider.get());
  }

  public static AreaPresenter_Factory create(Provider<AreaContract.View> viewProvider) {
    return new AreaPresenter_Factory(viewProvider);
  }

  public static AreaPresenter newAreaPresenter(AreaContract.View view) {
    return new AreaPresenter(view);
  }
}
