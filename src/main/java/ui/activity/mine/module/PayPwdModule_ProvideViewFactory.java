/*
 * Lets Dagger obtain the PayPwdContract.View held by a PayPwdModule. get chains through
 * provideInstance to proxyProvideView, so every call returns the view that the module received at
 * construction.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.PayPwdContract;

public final class PayPwdModule_ProvideViewFactory implements Factory<PayPwdContract.View> {
  private final PayPwdModule module;

  public PayPwdModule_ProvideViewFactory(PayPwdModule module) {
    this.module = module;
  }

  @Override
  public PayPwdContract.View get() {
    return provideInstance(module);
  }

  public static PayPwdContract.View provideInstance(PayPwdModule module) {
    return proxyProvideView(module);
  }

  public static PayPwdModule_ProvideViewFactory create(PayPwdModule module) {
    return new PayPwdModule_ProvideViewFactory(module);
  }

  public static PayPwdContract.View proxyProvideView(PayPwdModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
