/*
 * Lets Dagger obtain a MineBiz from the MineModule passed to create or the constructor. get,
 * provideInstance and proxyProvideBiz call one another in a straight chain, so each get builds a
 * new object.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.MineBiz;

public final class MineModule_ProvideBizFactory implements Factory<MineBiz> {
  private final MineModule module;

  public MineModule_ProvideBizFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineBiz get() {
    return provideInstance(module);
  }

  public static MineBiz provideInstance(MineModule module) {
    return proxyProvideBiz(module);
  }

  public static MineModule_ProvideBizFactory create(MineModule module) {
    return new MineModule_ProvideBizFactory(module);
  }

  public static MineBiz proxyProvideBiz(MineModule instance) {
    // If provideBiz returns null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
