/*
 * Lets Dagger obtain the PresentRecordContract.View stored in a PresentRecordModule. get runs
 * provideInstance, then proxyProvideView, so every call returns the same view passed to the
 * module's constructor; the static methods need only a module, not a factory instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.PresentRecordContract;

public final class PresentRecordModule_ProvideViewFactory implements Factory<PresentRecordContract.View> {
  private final PresentRecordModule module;

  public PresentRecordModule_ProvideViewFactory(PresentRecordModule module) {
    this.module = module;
  }

  @Override
  public PresentRecordContract.View get() {
    return provideInstance(module);
  }

  public static PresentRecordContract.View provideInstance(PresentRecordModule module) {
    return proxyProvideView(module);
  }

  public static PresentRecordModule_ProvideViewFactory create(PresentRecordModule module) {
    return new PresentRecordModule_ProvideViewFactory(module);
  }

  public static PresentRecordContract.View proxyProvideView(PresentRecordModule instance) {
    // If that view was null, this throws a NullPointerException with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
