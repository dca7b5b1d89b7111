/*
 * Supplies the TradeRecordContract.View stored in a TradeRecordModule to Dagger; get() delegates
 * through provideInstance to proxyProvideView, which calls provideView and throws if it returns
 * null.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.TradeRecordContract;

/**
 * TradeRecordModule  {@link dagger.Module} 提供器工厂模式
 */

public final class TradeRecordModule_ProvideViewFactory implements Factory<TradeRecordContract.View> {
  private final TradeRecordModule module;

  public TradeRecordModule_ProvideViewFactory(TradeRecordModule module) {
    this.module = module;
  }

  @Override
  public TradeRecordContract.View get() {
    return provideInstance(module);
  }

  public static TradeRecordContract.View provideInstance(TradeRecordModule module) {
    return proxyProvideView(module);
  }

  /**
   * Same as the constructor; the module reference is kept for the factory's whole lifetime.
   */
  public static TradeRecordModule_ProvideViewFactory create(TradeRecordModule module) {
    return new TradeRecordModule_ProvideViewFactory(module);
  }

  /**
   * Static, so callers holding a module can get the checked view without a factory instance.
   */
  public static TradeRecordContract.View proxyProvideView(TradeRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
