/*
 * Exposes the entry module's provideBiz as a Factory. get, provideInstance and proxyProvideBiz all
 * route to that one call, and its result is checked for null before it is returned.
 */
package ui.activity.poscontrol.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.poscontrol.biz.PosControlMainBiz;

public final class PosControlMainModule_ProvideBizFactory implements Factory<PosControlMainBiz> {
  private final PosControlMainModule module;

  public PosControlMainModule_ProvideBizFactory(PosControlMainModule module) {
    this.module = module;
  }

  @Override
  public PosControlMainBiz get() {
    return provideInstance(module);
  }

  public static PosControlMainBiz provideInstance(PosControlMainModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Only holds the module; no business object is made until get is called.
   */
  public static PosControlMainModule_ProvideBizFactory create(PosControlMainModule module) {
    return new PosControlMainModule_ProvideBizFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if provideBiz returns null, since the method
   * is not marked nullable.
   */
  public static PosControlMainBiz proxyProvideBiz(PosControlMainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
