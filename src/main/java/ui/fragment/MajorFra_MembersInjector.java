/*
 * Dagger members injector for MajorFra. On every call, injectMembers pulls one instance from the
 * presenter provider and one from the biz provider and writes them into the fragment in that
 * order.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.KnowledgeBiz;
import ui.activity.home.presenter.KnowledgePresenter;

public final class MajorFra_MembersInjector implements MembersInjector<MajorFra> {
  private final Provider<KnowledgePresenter> presenterProvider;

  private final Provider<KnowledgeBiz> bizProvider;

  public MajorFra_MembersInjector(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MajorFra> create(
      Provider<KnowledgePresenter> presenterProvider, Provider<KnowledgeBiz> bizProvider) {
    return new MajorFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MajorFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; assigning from here requires
   * MajorFra.presenter to stay non-private.
   */
  public static void injectPresenter(MajorFra instance, KnowledgePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MajorFra instance, KnowledgeBiz biz) {
    instance.biz = biz;
  }
}
