/*
 * Builds PickMachinePresenter objects for Dagger's Factory interface, taking the view from a
 * Provider.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.PickMachineContract;

public final class PickMachinePresenter_Factory implements Factory<PickMachinePresenter> {
  private final Provider<PickMachineContract.View> viewProvider;

  public PickMachinePresenter_Factory(Provider<PickMachineContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public PickMachinePresenter get() {  
    // Each get asks the provider for a view and constructs a new presenter, so two calls never
    // return the same instance.
    return provideInstance(viewProvider);
  }

  public static PickMachinePresenter provideInstance(Provider<PickMachineContract.View> viewProvider) {  
    return new PickMachinePresenter(viewProvider.get());
  }

  public static PickMachinePresenter_Factory create(Provider<PickMachineContract.View> viewProvider) {  
    return new PickMachinePresenter_Factory(viewProvider);
  }

  /**
   * Takes the view directly and skips the provider.
   */
  public static PickMachinePresenter newPickMachinePresenter(PickMachineContract.View view) {  
    return new PickMachinePresenter(view);
  }
}
