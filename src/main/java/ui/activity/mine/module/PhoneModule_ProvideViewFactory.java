/*
 * Lets Dagger obtain the PhoneContract.View held by a PhoneModule. get calls provideInstance,
 * which calls proxyProvideView, so every call returns the view the module received in its
 * constructor.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.PhoneContract;

public final class PhoneModule_ProvideViewFactory implements Factory<PhoneContract.View> {
  private final PhoneModule module;

  public PhoneModule_ProvideViewFactory(PhoneModule module) {
    this.module = module;
  }

  @Override
  public PhoneContract.View get() {
    return provideInstance(module);
  }

  public static PhoneContract.View provideInstance(PhoneModule module) {
    return proxyProvideView(module);
  }

  public static PhoneModule_ProvideViewFactory create(PhoneModule module) {
    return new PhoneModule_ProvideViewFactory(module);
  }

  public static PhoneContract.View proxyProvideView(PhoneModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
