/*
 * Dagger Factory returning the ChangePhoneContract.View held by a ChangePhoneModule; get,
 * provideInstance and proxyProvideView chain to module.provideView, so each call yields the view
 * object that module was built with.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.ChangePhoneContract;

public final class ChangePhoneModule_ProvideViewFactory implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {
    return provideInstance(module);
  }

  public static ChangePhoneContract.View provideInstance(ChangePhoneModule module) {
    return proxyProvideView(module);
  }

  /**
   * Storing the module is all this does; the view is read only when get runs.
   */
  public static ChangePhoneModule_ProvideViewFactory create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideViewFactory(module);
  }

  public static ChangePhoneContract.View proxyProvideView(ChangePhoneModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException with the
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
