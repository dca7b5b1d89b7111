/*
 * Dagger Factory returning the ComplaintContract.View held by a ComplaintModule; get,
 * provideInstance and proxyProvideView chain to module.provideView, so each call gives back the
 * view that module was constructed with.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.ComplaintContract;

public final class ComplaintModule_ProvideViewFactory implements Factory<ComplaintContract.View> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideViewFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ComplaintContract.View get() {
    return provideInstance(module);
  }

  public static ComplaintContract.View provideInstance(ComplaintModule module) {
    return proxyProvideView(module);
  }

  /**
   * Only stores the module; nothing is read from it until get is called.
   */
  public static ComplaintModule_ProvideViewFactory create(ComplaintModule module) {
    return new ComplaintModule_ProvideViewFactory(module);
  }

  public static ComplaintContract.View proxyProvideView(ComplaintModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
