/*
 * Dagger members injector for AchievementFra: it takes one presenter and one biz from their
 * providers and writes them straight into the fragment's package-visible fields.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.AchievementFragmentBiz;
import ui.activity.profit.presenter.AchievementFragmentPresenter;

public final class AchievementFra_MembersInjector implements MembersInjector<AchievementFra> {
  private final Provider<AchievementFragmentPresenter> presenterProvider;

  private final Provider<AchievementFragmentBiz> bizProvider;

  public AchievementFra_MembersInjector(
      Provider<AchievementFragmentPresenter> presenterProvider,
      Provider<AchievementFragmentBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Static factory that builds the injector from the two providers.
   */
  public static MembersInjector<AchievementFra> create(
      Provider<AchievementFragmentPresenter> presenterProvider,
      Provider<AchievementFragmentBiz> bizProvider) {
    return new AchievementFra_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * The presenter is set before biz; each call draws values from the providers, and their scoping
   * decides whether those values are shared.
   */
  @Override
  public void injectMembers(AchievementFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      AchievementFra instance, AchievementFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(AchievementFra instance, AchievementFragmentBiz biz) {
    instance.biz = biz;
  }
}
