/*
 * Dagger Factory producing ChangePhoneBiz through a ChangePhoneModule: get delegates to
 * provideInstance, which delegates to proxyProvideBiz and so to module.provideBiz, giving a new
 * instance per get.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.ChangePhoneBiz;

public final class ChangePhoneModule_ProvideBizFactory implements Factory<ChangePhoneBiz> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideBizFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneBiz get() {
    return provideInstance(module);
  }

  public static ChangePhoneBiz provideInstance(ChangePhoneModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * The constructor only keeps the module, so creating the factory does not build a
   * ChangePhoneBiz.
   */
  public static ChangePhoneModule_ProvideBizFactory create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideBizFactory(module);
  }

  public static ChangePhoneBiz proxyProvideBiz(ChangePhoneModule instance) {
    // A null from provideBiz becomes a NullPointerException with this message, because the method
    // is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
