/*
 * Supplies the product screen's view through Dagger's Factory interface by reading
 * ProductModule.provideView. Every entry point funnels into the same null-checked call.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.ProductContract;

public final class ProductModule_ProvideViewFactory implements Factory<ProductContract.View> {
  private final ProductModule module;

  public ProductModule_ProvideViewFactory(ProductModule module) {
    this.module = module;
  }

  @Override
  public ProductContract.View get() {
    return provideInstance(module);
  }

  public static ProductContract.View provideInstance(ProductModule module) {
    return proxyProvideView(module);
  }

  public static ProductModule_ProvideViewFactory create(ProductModule module) {
    return new ProductModule_ProvideViewFactory(module);
  }

  /**
   * provideView returns the constructor argument unchanged. A ProductModule built with a null view
   * therefore fails here, not when the module is created.
   */
  public static ProductContract.View proxyProvideView(ProductModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
