/*
 * Lets Dagger obtain a NewAddressBiz from the NewAddressModule handed to create or the
 * constructor. get forwards to provideInstance, which forwards to proxyProvideBiz, and nothing is
 * cached, so repeated calls give distinct objects.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.NewAddressBiz;

public final class NewAddressModule_ProvideBizFactory implements Factory<NewAddressBiz> {
  private final NewAddressModule module;

  public NewAddressModule_ProvideBizFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public NewAddressBiz get() {
    return provideInstance(module);
  }

  public static NewAddressBiz provideInstance(NewAddressModule module) {
    return proxyProvideBiz(module);
  }

  public static NewAddressModule_ProvideBizFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideBizFactory(module);
  }

  public static NewAddressBiz proxyProvideBiz(NewAddressModule instance) {
    // If provideBiz returns null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
