/*
 * Builds ProductPresenter objects for Dagger's Factory interface from a Provider of the view.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.ProductContract;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductContract.View> viewProvider;

  public ProductPresenter_Factory(Provider<ProductContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductPresenter get() {  
    // Each get fetches the view from the provider and constructs a new presenter.
    return provideInstance(viewProvider);
  }

  public static ProductPresenter provideInstance(Provider<ProductContract.View> viewProvider) {  
    return new ProductPresenter(viewProvider.get());
  }

  public static ProductPresenter_Factory create(Provider<ProductContract.View> viewProvider) {  
    return new ProductPresenter_Factory(viewProvider);
  }

  /**
   * Takes the view directly and skips the provider.
   */
  public static ProductPresenter newProductPresenter(ProductContract.View view) {  
    return new ProductPresenter(view);
  }
}
