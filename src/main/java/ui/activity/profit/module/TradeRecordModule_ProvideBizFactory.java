/*
 * Supplies TradeRecordBiz instances to Dagger from a TradeRecordModule; get(), provideInstance and
 * proxyProvideBiz chain down to the module's provideBiz, so no instance is cached here and each
 * get() returns a new TradeRecordBiz.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.biz.TradeRecordBiz;

/**
 * TradeRecordModule {@link dagger.Module} 提供器工厂模式
 */

public final class TradeRecordModule_ProvideBizFactory implements Factory<TradeRecordBiz> {
  private final TradeRecordModule module;

  public TradeRecordModule_ProvideBizFactory(TradeRecordModule module) {
    this.module = module;
  }

  @Override
  public TradeRecordBiz get() {
    return provideInstance(module);
  }

  public static TradeRecordBiz provideInstance(TradeRecordModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Static entry point that wraps a module, the same as calling the constructor.
   */
  public static TradeRecordModule_ProvideBizFactory create(TradeRecordModule module) {
    return new TradeRecordModule_ProvideBizFactory(module);
  }

  public static TradeRecordBiz proxyProvideBiz(TradeRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
