/*
 * Dagger Factory that supplies ComplaintBiz from a ComplaintModule: get and provideInstance both
 * reach proxyProvideBiz, which calls module.provideBiz, so each get yields a new instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.ComplaintBiz;

public final class ComplaintModule_ProvideBizFactory implements Factory<ComplaintBiz> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideBizFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ComplaintBiz get() {
    return provideInstance(module);
  }

  public static ComplaintBiz provideInstance(ComplaintModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Creating the factory only stores the module; provideBiz runs later, inside get.
   */
  public static ComplaintModule_ProvideBizFactory create(ComplaintModule module) {
    return new ComplaintModule_ProvideBizFactory(module);
  }

  public static ComplaintBiz proxyProvideBiz(ComplaintModule instance) {
    // Throws NullPointerException with this message if provideBiz returns null, as the method is
    // not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
