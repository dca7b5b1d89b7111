/*
 * Creates NewProductPresenter objects for Dagger from a provider of the view. get() routes through
 * provideInstance, which reads the provider and constructs a fresh presenter each time.
 * newNewProductPresenter builds one from a view passed in directly.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.NewProductContract;

public final class NewProductPresenter_Factory implements Factory<NewProductPresenter> {
  private final Provider<NewProductContract.View> viewProvider;

  public NewProductPresenter_Factory(Provider<NewProductContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public NewProductPresenter get() {
    return provideInstance(viewProvider);
  }

  public static NewProductPresenter provideInstance(Provider<NewProductContract.View> viewProvider) {
    // Each presenter starts with quantity 1 and no product loaded, and it still needs setBiz
    // before getPosModel.
    return new NewProductPresenter(viewProvider.get());
  }

  public static NewProductPresenter_Factory create(Provider<NewProductContract.View> viewProvider) {
    return new NewProductPresenter_Factory(viewProvider);
  }

  public static NewProductPresenter newNewProductPresenter(NewProductContract.View view) {
    return new NewProductPresenter(view);
  }
}
