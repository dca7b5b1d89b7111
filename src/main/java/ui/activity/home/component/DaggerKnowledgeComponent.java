/*
 * Dagger implementation of KnowledgeComponent, which injects three fragments: BasicsFra, MajorFra
 * and PracticalFra. All of them draw on the one KnowledgeModule given to the Builder. Each
 * fragment receives a presenter built around the module's view and a biz from the module. The
 * three inject overloads differ only in which fragment's injector they call.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.module.KnowledgeModule;
import ui.activity.home.module.KnowledgeModule_ProvideBizFactory;
import ui.activity.home.module.KnowledgeModule_ProvideViewFactory;
import ui.activity.home.presenter.KnowledgePresenter;
import ui.fragment.BasicsFra;
import ui.fragment.BasicsFra_MembersInjector;
import ui.fragment.MajorFra;
import ui.fragment.MajorFra_MembersInjector;
import ui.fragment.PracticalFra;
import ui.fragment.PracticalFra_MembersInjector;

public final class DaggerKnowledgeComponent implements KnowledgeComponent {
  private KnowledgeModule knowledgeModule;

  private DaggerKnowledgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once per fragment injection, so each of the three fragments gets its own
   * KnowledgePresenter, built from whatever view the module returns at that moment.
   */
  private KnowledgePresenter getKnowledgePresenter() {
    return new KnowledgePresenter(KnowledgeModule_ProvideViewFactory.proxyProvideView(knowledgeModule));
  }

  private void initialize(final Builder builder) {

    this.knowledgeModule = builder.knowledgeModule;
  }

  @Override
  public void inject(BasicsFra fragment) {
    injectBasicsFra(fragment);
  }

  @Override
  public void inject(MajorFra fragment) {
    injectMajorFra(fragment);
  }

  @Override
  public void inject(PracticalFra fragment) {
    injectPracticalFra(fragment);
  }

  /**
   * The presenter is set first and then the biz; MajorFra and PracticalFra below follow the same
   * order.
   */
  private BasicsFra injectBasicsFra(BasicsFra instance) {
    BasicsFra_MembersInjector.injectPresenter(instance, getKnowledgePresenter());
    BasicsFra_MembersInjector.injectBiz(instance, KnowledgeModule_ProvideBizFactory.proxyProvideBiz(knowledgeModule));
    return instance;
  }

  private MajorFra injectMajorFra(MajorFra instance) {
    MajorFra_MembersInjector.injectPresenter(instance, getKnowledgePresenter());
    MajorFra_MembersInjector.injectBiz(instance, KnowledgeModule_ProvideBizFactory.proxyProvideBiz(knowledgeModule));
    return instance;
  }

  private PracticalFra injectPracticalFra(PracticalFra instance) {
    PracticalFra_MembersInjector.injectPresenter(instance, getKnowledgePresenter());
    PracticalFra_MembersInjector.injectBiz(instance, KnowledgeModule_ProvideBizFactory.proxyProvideBiz(knowledgeModule));
    return instance;
  }

  public static final class Builder {
    private KnowledgeModule knowledgeModule;

    private Builder() {
    }

    public KnowledgeComponent build() {
      // Without a module none of the three fragments could be injected, so build refuses to create
      // the component.
      if (knowledgeModule == null) {
        throw new IllegalStateException(KnowledgeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerKnowledgeComponent(this);
    }

    public Builder knowledgeModule(KnowledgeModule knowledgeModule) {
      // checkNotNull makes a null argument fail at this setter rather than at build.
      this.knowledgeModule = Preconditions.checkNotNull(knowledgeModule);
      return this;
    }
  }
}
