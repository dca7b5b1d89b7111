/*
 * Creates KnowledgePresenter objects for Dagger from a provider of the view. get() and
 * provideInstance ask the provider every time and wrap the result in a new presenter.
 * newKnowledgePresenter accepts a resolved view directly.
 */
package ui.activity.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.home.contract.KnowledgeContract;

public final class KnowledgePresenter_Factory implements Factory<KnowledgePresenter> {
  private final Provider<KnowledgeContract.View> viewProvider;

  public KnowledgePresenter_Factory(Provider<KnowledgeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KnowledgePresenter get() {
    return provideInstance(viewProvider);
  }

  public static KnowledgePresenter provideInstance(Provider<KnowledgeContract.View> viewProvider) {
    // The biz is not set here, so the caller must call setBiz before loading.
    return new KnowledgePresenter(viewProvider.get());
  }

  public static KnowledgePresenter_Factory create(Provider<KnowledgeContract.View> viewProvider) {
    return new KnowledgePresenter_Factory(viewProvider);
  }

  public static KnowledgePresenter newKnowledgePresenter(KnowledgeContract.View view) {
    return new KnowledgePresenter(view);
  }
}
