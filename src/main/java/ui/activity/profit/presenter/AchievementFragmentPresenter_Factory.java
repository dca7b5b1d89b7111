/*
 * Lets Dagger build AchievementFragmentPresenter objects: get() pulls a view from viewProvider on
 * every call and passes it to a new presenter, so nothing is cached and each get() yields a
 * distinct presenter whose biz is still unset.
 */
package ui.activity.profit.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.profit.contract.AchievementFragmentContract;

/**
 * AchievementFragmentPresenter 提供器工厂模式
 */

public final class AchievementFragmentPresenter_Factory implements Factory<AchievementFragmentPresenter> {
  /**
   * Queried anew for each presenter built.
   */
  private final Provider<AchievementFragmentContract.View> viewProvider;

  public AchievementFragmentPresenter_Factory(Provider<AchievementFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AchievementFragmentPresenter get() {
    return provideInstance(viewProvider);
  }

  public static AchievementFragmentPresenter provideInstance(Provider<AchievementFragmentContract.View> viewProvider) {
    return new AchievementFragmentPresenter(viewProvider.get());
  }

  public static AchievementFragmentPresenter_Factory create(Provider<AchievementFragmentContract.View> viewProvider) {
    return new AchievementFragmentPresenter_Factory(viewProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a view.
   */
  public static AchievementFragmentPresenter newAchievementFragmentPresenter(AchievementFragmentContract.View view) {
    return new AchievementFragmentPresenter(view);
  }
}
