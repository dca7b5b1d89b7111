/*
 * Dagger factory that builds ComplaintPresenter with a view drawn from its provider.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.ComplaintContract;

public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
  private final Provider<ComplaintContract.View> viewProvider;

  public ComplaintPresenter_Factory(Provider<ComplaintContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ComplaintPresenter get() {
    // Nothing is cached, so each get returns a new presenter built on whatever view the provider
    // gives.
    return provideInstance(viewProvider);
  }

  public static ComplaintPresenter provideInstance(Provider<ComplaintContract.View> viewProvider) {
    return new ComplaintPresenter(viewProvider.get());
  }

  public static ComplaintPresenter_Factory create(Provider<ComplaintContract.View> viewProvider) {
    return new ComplaintPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view passed in directly.
   */
  public static ComplaintPresenter newComplaintPresenter(ComplaintContract.View view) {
    return new ComplaintPresenter(view);
  }
}
