/*
 * Lets Dagger obtain the MineContract.View held by a MineModule. get calls provideInstance, which
 * calls proxyProvideView, so every call returns the view the module was built with.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.MineContract;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideInstance(module);
  }

  public static MineContract.View provideInstance(MineModule module) {
    return proxyProvideView(module);
  }

  public static MineModule_ProvideViewFactory create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }

  public static MineContract.View proxyProvideView(MineModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
