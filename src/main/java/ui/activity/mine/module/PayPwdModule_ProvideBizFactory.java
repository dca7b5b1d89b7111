/*
 * Lets Dagger obtain a PayPwdBiz from the PayPwdModule passed to create or the constructor. get
 * calls provideInstance, which calls proxyProvideBiz, and no result is kept, so each call builds a
 * new object.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.PayPwdBiz;

public final class PayPwdModule_ProvideBizFactory implements Factory<PayPwdBiz> {
  private final PayPwdModule module;

  public PayPwdModule_ProvideBizFactory(PayPwdModule module) {
    this.module = module;
  }

  @Override
  public PayPwdBiz get() {
    return provideInstance(module);
  }

  public static PayPwdBiz provideInstance(PayPwdModule module) {
    return proxyProvideBiz(module);
  }

  public static PayPwdModule_ProvideBizFactory create(PayPwdModule module) {
    return new PayPwdModule_ProvideBizFactory(module);
  }

  public static PayPwdBiz proxyProvideBiz(PayPwdModule instance) {
    // If provideBiz returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
