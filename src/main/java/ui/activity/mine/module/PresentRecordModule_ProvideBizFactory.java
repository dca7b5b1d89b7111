/*
 * Lets Dagger obtain a PresentRecordBiz from the PresentRecordModule handed to create or the
 * constructor. get forwards to provideInstance, which forwards to proxyProvideBiz; nothing is
 * cached here, so repeated calls give distinct objects.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.PresentRecordBiz;

public final class PresentRecordModule_ProvideBizFactory implements Factory<PresentRecordBiz> {
  private final PresentRecordModule module;

  public PresentRecordModule_ProvideBizFactory(PresentRecordModule module) {
    this.module = module;
  }

  @Override
  public PresentRecordBiz get() {
    return provideInstance(module);
  }

  public static PresentRecordBiz provideInstance(PresentRecordModule module) {
    return proxyProvideBiz(module);
  }

  public static PresentRecordModule_ProvideBizFactory create(PresentRecordModule module) {
    return new PresentRecordModule_ProvideBizFactory(module);
  }

  public static PresentRecordBiz proxyProvideBiz(PresentRecordModule instance) {
    // If provideBiz returns null, this throws a NullPointerException carrying the message below,
    // so a missing object fails at injection rather than later.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
