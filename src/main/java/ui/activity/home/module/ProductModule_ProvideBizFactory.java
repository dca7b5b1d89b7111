/*
 * Supplies ProductBiz objects through Dagger's Factory interface by calling
 * ProductModule.provideBiz. get(), provideInstance and the proxy share one path that ends in a
 * null check.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.biz.ProductBiz;

public final class ProductModule_ProvideBizFactory implements Factory<ProductBiz> {
  private final ProductModule module;

  public ProductModule_ProvideBizFactory(ProductModule module) {
    this.module = module;
  }

  @Override
  public ProductBiz get() {
    return provideInstance(module);
  }

  public static ProductBiz provideInstance(ProductModule module) {
    return proxyProvideBiz(module);
  }

  public static ProductModule_ProvideBizFactory create(ProductModule module) {
    return new ProductModule_ProvideBizFactory(module);
  }

  /**
   * provideBiz returns a newly constructed object, so this check cannot trip with ProductModule as
   * shown. Each get() therefore yields a distinct ProductBiz.
   */
  public static ProductBiz proxyProvideBiz(ProductModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
