/*
 * Dagger Factory that supplies ChangePwdBiz from a ChangePwdModule: get and provideInstance both
 * lead to proxyProvideBiz and so to module.provideBiz, giving a new instance per get.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.ChangePwdBiz;

public final class ChangePwdModule_ProvideBizFactory implements Factory<ChangePwdBiz> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideBizFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdBiz get() {
    return provideInstance(module);
  }

  public static ChangePwdBiz provideInstance(ChangePwdModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Only wraps the module; no ChangePwdBiz is built until get.
   */
  public static ChangePwdModule_ProvideBizFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideBizFactory(module);
  }

  public static ChangePwdBiz proxyProvideBiz(ChangePwdModule instance) {
    // Throws NullPointerException with this message if provideBiz returns null, since the method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
