/*
 * Builds a MyPosControlPresenter for injection from a provider of its view. get asks the provider
 * for a view on every call, so each call returns a new presenter.
 */
package ui.activity.poscontrol.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.poscontrol.contract.MyPosControlContract;

public final class MyPosControlPresenter_Factory implements Factory<MyPosControlPresenter> {
  private final Provider<MyPosControlContract.View> viewProvider;

  public MyPosControlPresenter_Factory(Provider<MyPosControlContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MyPosControlPresenter get() {
    return provideInstance(viewProvider);
  }

  public static MyPosControlPresenter provideInstance(Provider<MyPosControlContract.View> viewProvider) {
    // The presenter receives only its view here; its business object must still be set through
    // setBiz before any list request.
    return new MyPosControlPresenter(viewProvider.get());
  }

  /**
   * Only stores the provider; no view is requested until get runs.
   */
  public static MyPosControlPresenter_Factory create(Provider<MyPosControlContract.View> viewProvider) {
    return new MyPosControlPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter straight from a view, without going through a provider.
   */
  public static MyPosControlPresenter newMyPosControlPresenter(MyPosControlContract.View view) {
    return new MyPosControlPresenter(view);
  }
}
