/*
 * Supplies PartnerBiz instances from a PartnerModule. get, provideInstance and proxyProvideBiz all
 * end in module.provideBiz, so each call yields a new biz.
 */
package ui.activity.partner.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.partner.biz.PartnerBiz;

public final class PartnerModule_ProvideBizFactory implements Factory<PartnerBiz> {
  private final PartnerModule module;

  public PartnerModule_ProvideBizFactory(PartnerModule module) {
    this.module = module;
  }

  @Override
  public PartnerBiz get() {
    return provideInstance(module);
  }

  public static PartnerBiz provideInstance(PartnerModule module) {
    return proxyProvideBiz(module);
  }

  public static PartnerModule_ProvideBizFactory create(PartnerModule module) {
    return new PartnerModule_ProvideBizFactory(module);
  }

  /**
   * A null from provideBiz becomes a NullPointerException with the message below instead of being
   * injected.
   */
  public static PartnerBiz proxyProvideBiz(PartnerModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
