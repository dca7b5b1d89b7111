/*
 * Lets Dagger obtain the MyWalletContract.View held by a MyWalletModule. get reaches
 * proxyProvideView through provideInstance, and the static methods can be called without a factory
 * instance, given a module.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.MyWalletContract;

public final class MyWalletModule_ProvideViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    return provideInstance(module);
  }

  public static MyWalletContract.View provideInstance(MyWalletModule module) {
    return proxyProvideView(module);
  }

  public static MyWalletModule_ProvideViewFactory create(MyWalletModule module) {
    return new MyWalletModule_ProvideViewFactory(module);
  }

  public static MyWalletContract.View proxyProvideView(MyWalletModule instance) {
    // If the view passed to the module's constructor was null, this throws a NullPointerException
    // with the message below, so a missing view shows up at injection time.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
