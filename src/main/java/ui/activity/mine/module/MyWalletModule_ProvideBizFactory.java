/*
 * Lets Dagger obtain a MyWalletBiz through the MyWalletModule given to create or the constructor.
 * get goes through provideInstance to proxyProvideBiz and does no caching, so each call yields a
 * separate instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.MyWalletBiz;

public final class MyWalletModule_ProvideBizFactory implements Factory<MyWalletBiz> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideBizFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletBiz get() {
    return provideInstance(module);
  }

  public static MyWalletBiz provideInstance(MyWalletModule module) {
    return proxyProvideBiz(module);
  }

  public static MyWalletModule_ProvideBizFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideBizFactory(module);
  }

  public static MyWalletBiz proxyProvideBiz(MyWalletModule instance) {
    // If provideBiz returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
