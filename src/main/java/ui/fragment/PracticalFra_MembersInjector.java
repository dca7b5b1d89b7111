package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.presenter.KnowledgePresenter;

/**
 * Fills PracticalFra's presenter and biz fields. Each injectMembers call takes one get() from each
 * provider.
 */
public final class PracticalFra_MembersInjector implements MembersInjector<PracticalFra> {
  private final Provider<KnowledgePresenter> presenterProvider;

  private final Provider<KnowledgeBiz> bizProvider;

  public PracticalFra_MembersInjector(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PracticalFra> create(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    return new PracticalFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PracticalFra instance) {
    // The presenter is assigned before biz, but neither sees the other here. PracticalFra links
    // them through setBiz after injection.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so the fields must not become
   * private.
   */
  public static void injectPresenter(PracticalFra instance, KnowledgePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PracticalFra instance, KnowledgeBiz biz) {
    instance.biz = biz;
  }
}
