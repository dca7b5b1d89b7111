/*
 * Lets Dagger obtain a SignBiz from a SignModule: get() goes through provideInstance and
 * proxyProvideBiz to the module's provideBiz, so each get() yields whatever that method returns,
 * here a new SignBiz per call.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.SignBiz;

/**
 * SignModule {@link dagger.Module} 提供器工厂模式
 */

public final class SignModule_ProvideBizFactory implements Factory<SignBiz> {
  private final SignModule module;

  public SignModule_ProvideBizFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public SignBiz get() {
    return provideInstance(module);
  }

  public static SignBiz provideInstance(SignModule module) {
    return proxyProvideBiz(module);
  }

  public static SignModule_ProvideBizFactory create(SignModule module) {
    return new SignModule_ProvideBizFactory(module);
  }

  public static SignBiz proxyProvideBiz(SignModule instance) {
    // The null check enforces the non-@Nullable contract by throwing instead of returning null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
