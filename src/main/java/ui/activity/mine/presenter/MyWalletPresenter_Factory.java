/*
 * Supplies MyWalletPresenter objects to Dagger. Each get() call takes a MyWalletContract.View from
 * the stored provider and returns a new presenter built from it. create is the static entry point
 * that wraps a provider, and newMyWalletPresenter builds a presenter directly from a view already
 * in hand.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.MyWalletContract;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final Provider<MyWalletContract.View> viewProvider;

  public MyWalletPresenter_Factory(Provider<MyWalletContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return provideInstance(viewProvider);
  }

  public static MyWalletPresenter provideInstance(Provider<MyWalletContract.View> viewProvider) {
    return new MyWalletPresenter(viewProvider.get());
  }

  public static MyWalletPresenter_Factory create(Provider<MyWalletContract.View> viewProvider) {
    return new MyWalletPresenter_Factory(viewProvider);
  }

  public static MyWalletPresenter newMyWalletPresenter(MyWalletContract.View view) {
    return new MyWalletPresenter(view);
  }
}
