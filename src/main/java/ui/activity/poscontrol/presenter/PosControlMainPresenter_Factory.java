/*
 * Builds a PosControlMainPresenter for injection from a provider of its view. get asks the
 * provider for a view on every call, so each call returns a new presenter.
 */
package ui.activity.poscontrol.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.poscontrol.contract.PosControlMainContract;

public final class PosControlMainPresenter_Factory implements Factory<PosControlMainPresenter> {
  private final Provider<PosControlMainContract.View> viewProvider;

  public PosControlMainPresenter_Factory(Provider<PosControlMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PosControlMainPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PosControlMainPresenter provideInstance(
      Provider<PosControlMainContract.View> viewProvider) {
    // The presenter receives only its view here; setBiz must still be called before queryRule or
    // queryInfoData.
    return new PosControlMainPresenter(viewProvider.get());
  }

  public static PosControlMainPresenter_Factory create(
      Provider<PosControlMainContract.View> viewProvider) {
    // Only stores the provider; no view is requested until get runs.
    return new PosControlMainPresenter_Factory(viewProvider);
  }

  public static PosControlMainPresenter newPosControlMainPresenter(PosControlMainContract.View view) {
    // Builds a presenter straight from a view, without going through a provider.
    return new PosControlMainPresenter(view);
  }
}
