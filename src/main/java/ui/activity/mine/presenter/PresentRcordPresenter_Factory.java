/*
 * Builds PresentRcordPresenter objects for Dagger through its Factory interface. get() asks the
 * stored provider for a view on each call and constructs a new presenter, so instances are never
 * shared between calls. create wraps a provider in a factory, and newPresentRcordPresenter builds
 * a presenter straight from a view.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.PresentRecordContract;

public final class PresentRcordPresenter_Factory implements Factory<PresentRcordPresenter> {
  private final Provider<PresentRecordContract.View> viewProvider;

  public PresentRcordPresenter_Factory(Provider<PresentRecordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PresentRcordPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PresentRcordPresenter provideInstance(
      Provider<PresentRecordContract.View> viewProvider) {
    return new PresentRcordPresenter(viewProvider.get());
  }

  public static PresentRcordPresenter_Factory create(
      Provider<PresentRecordContract.View> viewProvider) {
    return new PresentRcordPresenter_Factory(viewProvider);
  }

  public static PresentRcordPresenter newPresentRcordPresenter(PresentRecordContract.View view) {
    return new PresentRcordPresenter(view);
  }
}
