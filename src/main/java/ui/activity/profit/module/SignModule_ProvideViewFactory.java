/*
 * Lets Dagger obtain the SignContract.View stored in a SignModule: get() forwards via
 * provideInstance to proxyProvideView, which returns the module's provideView result, the same
 * view object on every call.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.SignContract;

/**
 * SignModule {@link dagger.Module} 提供器工厂模式
 */

public final class SignModule_ProvideViewFactory implements Factory<SignContract.View> {
  private final SignModule module;

  public SignModule_ProvideViewFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public SignContract.View get() {
    return provideInstance(module);
  }

  public static SignContract.View provideInstance(SignModule module) {
    return proxyProvideView(module);
  }

  public static SignModule_ProvideViewFactory create(SignModule module) {
    return new SignModule_ProvideViewFactory(module);
  }

  public static SignContract.View proxyProvideView(SignModule instance) {
    // A module constructed with a null view makes this throw at the first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
