/*
 * Creates PartnerPresenter objects from a view provider. The instance method get and the static
 * helpers each build a new presenter, and none of them sets its biz.
 */
package ui.activity.partner.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.partner.contract.PartnerContract;

public final class PartnerPresenter_Factory implements Factory<PartnerPresenter> {
  private final Provider<PartnerContract.View> viewProvider;

  public PartnerPresenter_Factory(Provider<PartnerContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PartnerPresenter get() {
    return provideInstance(viewProvider);
  }

  public static PartnerPresenter provideInstance(Provider<PartnerContract.View> viewProvider) {
    // The provider is asked for the view once per presenter, so a provider that returns new views
    // gives each presenter its own view.
    PartnerPresenter instance = new PartnerPresenter(viewProvider.get());
    return instance;
  }

  public static PartnerPresenter_Factory create(Provider<PartnerContract.View> viewProvider) {
    return new PartnerPresenter_Factory(viewProvider);
  }

  public static PartnerPresenter newPartnerPresenter(PartnerContract.View view) {
    return new PartnerPresenter(view);
  }
}
