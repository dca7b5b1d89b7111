/*
 * Dagger Factory that supplies BankCardBiz from a BankCardModule: get and provideInstance both end
 * in proxyProvideBiz, which calls module.provideBiz, so each get yields a new instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.BankCardBiz;

public final class BankCardModule_ProvideBizFactory implements Factory<BankCardBiz> {
  private final BankCardModule module;

  public BankCardModule_ProvideBizFactory(BankCardModule module) {
    this.module = module;
  }

  @Override
  public BankCardBiz get() {
    return provideInstance(module);
  }

  public static BankCardBiz provideInstance(BankCardModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Only stores the module; provideBiz is not run until get is called.
   */
  public static BankCardModule_ProvideBizFactory create(BankCardModule module) {
    return new BankCardModule_ProvideBizFactory(module);
  }

  public static BankCardBiz proxyProvideBiz(BankCardModule instance) {
    // Throws NullPointerException with this message if provideBiz returns null, since that method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
