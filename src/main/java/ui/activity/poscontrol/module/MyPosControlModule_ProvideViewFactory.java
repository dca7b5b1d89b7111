/*
 * Exposes the module's provideView as a Factory. get, provideInstance and proxyProvideView all
 * route to that one call, and its result is checked for null before it is returned.
 */
package ui.activity.poscontrol.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.poscontrol.contract.MyPosControlContract;

public final class MyPosControlModule_ProvideViewFactory implements Factory<MyPosControlContract.View> {
  private final MyPosControlModule module;

  public MyPosControlModule_ProvideViewFactory(MyPosControlModule module) {
    this.module = module;
  }

  @Override
  public MyPosControlContract.View get() {
    return provideInstance(module);
  }

  public static MyPosControlContract.View provideInstance(MyPosControlModule module) {
    return proxyProvideView(module);
  }

  /**
   * Creating the factory does not read the view; it is read only when get runs.
   */
  public static MyPosControlModule_ProvideViewFactory create(MyPosControlModule module) {
    return new MyPosControlModule_ProvideViewFactory(module);
  }

  /**
   * The view is the module's constructor argument, so a module built with a null view fails here
   * with a NullPointerException rather than later in the presenter.
   */
  public static MyPosControlContract.View proxyProvideView(MyPosControlModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
