/*
 * Exposes the entry module's provideView as a Factory. get, provideInstance and proxyProvideView
 * all route to that one call, and its result is checked for null before it is returned.
 */
package ui.activity.poscontrol.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.poscontrol.contract.PosControlMainContract;

public final class PosControlMainModule_ProvideViewFactory implements Factory<PosControlMainContract.View> {
  private final PosControlMainModule module;

  public PosControlMainModule_ProvideViewFactory(PosControlMainModule module) {
    this.module = module;
  }

  @Override
  public PosControlMainContract.View get() {
    return provideInstance(module);
  }

  public static PosControlMainContract.View provideInstance(PosControlMainModule module) {
    return proxyProvideView(module);
  }

  /**
   * Creating the factory does not read the view; it is read only when get runs.
   */
  public static PosControlMainModule_ProvideViewFactory create(PosControlMainModule module) {
    return new PosControlMainModule_ProvideViewFactory(module);
  }

  /**
   * The view is the module's constructor argument, so a module built with a null view fails here
   * with a NullPointerException rather than later in the presenter.
   */
  public static PosControlMainContract.View proxyProvideView(PosControlMainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
