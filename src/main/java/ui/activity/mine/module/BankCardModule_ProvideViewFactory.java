/*
 * Dagger Factory that hands out the BankCardContract.View held by a BankCardModule; get and
 * provideInstance both end in module.provideView, so every call returns the same view object
 * passed to that module's constructor.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.BankCardContract;

public final class BankCardModule_ProvideViewFactory implements Factory<BankCardContract.View> {
  private final BankCardModule module;

  public BankCardModule_ProvideViewFactory(BankCardModule module) {
    this.module = module;
  }

  @Override
  public BankCardContract.View get() {
    return provideInstance(module);
  }

  public static BankCardContract.View provideInstance(BankCardModule module) {
    return proxyProvideView(module);
  }

  public static BankCardModule_ProvideViewFactory create(BankCardModule module) {
    return new BankCardModule_ProvideViewFactory(module);
  }

  public static BankCardContract.View proxyProvideView(BankCardModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, rather than handing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
