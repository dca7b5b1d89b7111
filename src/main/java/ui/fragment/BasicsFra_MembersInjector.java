/*
 * Dagger members injector for BasicsFra: it takes a KnowledgePresenter and a KnowledgeBiz from
 * providers and assigns them to the fragment's package-visible fields.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.presenter.KnowledgePresenter;

public final class BasicsFra_MembersInjector implements MembersInjector<BasicsFra> {
  private final Provider<KnowledgePresenter> presenterProvider;

  private final Provider<KnowledgeBiz> bizProvider;

  public BasicsFra_MembersInjector(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<BasicsFra> create(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    return new BasicsFra_MembersInjector(presenterProvider, bizProvider);
  }

  /**
   * The presenter is assigned before biz, and both must be in place before onCreateView calls
   * presenter.setBiz.
   */
  @Override
  public void injectMembers(BasicsFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Static setters let each field be injected on its own with a supplied value.
   */
  public static void injectPresenter(BasicsFra instance, KnowledgePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(BasicsFra instance, KnowledgeBiz biz) {
    instance.biz = biz;
  }
}
