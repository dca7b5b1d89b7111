/*
 * Lets Dagger obtain a PhoneBiz from the PhoneModule passed to create or the constructor. get,
 * provideInstance and proxyProvideBiz form a straight call chain with no caching, so each get
 * builds a fresh object.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.PhoneBiz;

public final class PhoneModule_ProvideBizFactory implements Factory<PhoneBiz> {
  private final PhoneModule module;

  public PhoneModule_ProvideBizFactory(PhoneModule module) {
    this.module = module;
  }

  @Override
  public PhoneBiz get() {
    return provideInstance(module);
  }

  public static PhoneBiz provideInstance(PhoneModule module) {
    return proxyProvideBiz(module);
  }

  public static PhoneModule_ProvideBizFactory create(PhoneModule module) {
    return new PhoneModule_ProvideBizFactory(module);
  }

  public static PhoneBiz proxyProvideBiz(PhoneModule instance) {
    // If provideBiz returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
