/*
 * Supplies the module's stored view. get and provideInstance both delegate to proxyProvideView, so
 * every call returns the same view object the module was built with.
 */
package ui.activity.partner.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.partner.contract.PartnerContract;

public final class PartnerModule_ProvideViewFactory implements Factory<PartnerContract.View> {
  private final PartnerModule module;

  public PartnerModule_ProvideViewFactory(PartnerModule module) {
    this.module = module;
  }

  @Override
  public PartnerContract.View get() {
    return provideInstance(module);
  }

  public static PartnerContract.View provideInstance(PartnerModule module) {
    return proxyProvideView(module);
  }

  public static PartnerModule_ProvideViewFactory create(PartnerModule module) {
    return new PartnerModule_ProvideViewFactory(module);
  }

  /**
   * This is where a module built with a null view fails, because checkNotNull throws
   * NullPointerException with the message below.
   */
  public static PartnerContract.View proxyProvideView(PartnerModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
