/*
 * Supplies the RankingContract.View held by a RankingModule to Dagger: get() forwards through
 * provideInstance to proxyProvideView, which calls the module's provideView and returns its result
 * unchanged.
 */
package ui.activity.profit.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.profit.contract.RankingContract;

/**
 * RankingModule {@link dagger.Module} 提供器工厂模式
 */

public final class RankingModule_ProvideViewFactory implements Factory<RankingContract.View> {
  private final RankingModule module;

  public RankingModule_ProvideViewFactory(RankingModule module) {
    this.module = module;
  }

  @Override
  public RankingContract.View get() {
    return provideInstance(module);
  }

  public static RankingContract.View provideInstance(RankingModule module) {
    return proxyProvideView(module);
  }

  public static RankingModule_ProvideViewFactory create(RankingModule module) {
    return new RankingModule_ProvideViewFactory(module);
  }

  public static RankingContract.View proxyProvideView(RankingModule instance) {
    // A null from provideView becomes a NullPointerException with this message here instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
