/*
 * Lets Dagger obtain a ReturnIncomeBiz from the ReturnIncomeModule passed to create or the
 * constructor. get delegates to provideInstance, which delegates to proxyProvideBiz; no result is
 * kept, so each get returns a newly built object.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.ReturnIncomeBiz;

public final class ReturnIncomeModule_ProvideBizFactory implements Factory<ReturnIncomeBiz> {
  private final ReturnIncomeModule module;

  public ReturnIncomeModule_ProvideBizFactory(ReturnIncomeModule module) {
    this.module = module;
  }

  @Override
  public ReturnIncomeBiz get() {
    return provideInstance(module);
  }

  public static ReturnIncomeBiz provideInstance(ReturnIncomeModule module) {
    return proxyProvideBiz(module);
  }

  public static ReturnIncomeModule_ProvideBizFactory create(ReturnIncomeModule module) {
    return new ReturnIncomeModule_ProvideBizFactory(module);
  }

  public static ReturnIncomeBiz proxyProvideBiz(ReturnIncomeModule instance) {
    // If provideBiz returns null, this throws a NullPointerException carrying the message below,
    // so the failure shows up at injection time.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
