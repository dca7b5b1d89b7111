/*
 * Builds MinePresenter instances for Dagger. Each get() asks the stored Provider for a
 * MineContract.View and constructs a new presenter, so nothing is cached here. create wraps a
 * provider in a factory, and newMinePresenter takes a view that is already available and skips the
 * provider.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.MineContract;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.View> viewProvider;

  public MinePresenter_Factory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MinePresenter get() {
    return provideInstance(viewProvider);
  }

  public static MinePresenter provideInstance(Provider<MineContract.View> viewProvider) {
    return new MinePresenter(viewProvider.get());
  }

  public static MinePresenter_Factory create(Provider<MineContract.View> viewProvider) {
    return new MinePresenter_Factory(viewProvider);
  }

  public static MinePresenter newMinePresenter(MineContract.View view) {
    return new MinePresenter(view);
  }
}
