/*
 * Lets Dagger obtain the ReturnIncomeContract.View held by a ReturnIncomeModule. get chains
 * through provideInstance to proxyProvideView, so every call returns the view the module was built
 * with; the static methods can be used with just a module.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.ReturnIncomeContract;

public final class ReturnIncomeModule_ProvideViewFactory implements Factory<ReturnIncomeContract.View> {
  private final ReturnIncomeModule module;

  public ReturnIncomeModule_ProvideViewFactory(ReturnIncomeModule module) {
    this.module = module;
  }

  @Override
  public ReturnIncomeContract.View get() {
    return provideInstance(module);
  }

  public static ReturnIncomeContract.View provideInstance(ReturnIncomeModule module) {
    return proxyProvideView(module);
  }

  public static ReturnIncomeModule_ProvideViewFactory create(ReturnIncomeModule module) {
    return new ReturnIncomeModule_ProvideViewFactory(module);
  }

  public static ReturnIncomeContract.View proxyProvideView(ReturnIncomeModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
