/*
 * Builds PartnerPresenter and PartnerBiz objects from one PartnerModule and writes them into
 * RealNameFra and UnRealNameFra. Callers set the module on the Builder, call build, and then
 * inject each fragment. Nothing is cached, so every inject call creates a fresh presenter and a
 * fresh biz.
 */
package ui.activity.partner.component;

import dagger.internal.Preconditions;

import ui.activity.partner.RealNameFra;
import ui.activity.partner.RealNameFra_MembersInjector;
import ui.activity.partner.UnRealNameFra;
import ui.activity.partner.UnRealNameFra_MembersInjector;
import ui.activity.partner.module.PartnerModule;
import ui.activity.partner.module.PartnerModule_ProvideBizFactory;
import ui.activity.partner.module.PartnerModule_ProvideViewFactory;
import ui.activity.partner.presenter.PartnerPresenter;

public final class DaggerPartnerComponent implements PartnerComponent {
  private PartnerModule partnerModule;

  private DaggerPartnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the module's view in a new presenter, and that presenter's biz stays unset
   * until setBiz is called on it.
   */
  private PartnerPresenter getPartnerPresenter() {
    return new PartnerPresenter(
        PartnerModule_ProvideViewFactory.proxyProvideView(partnerModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.partnerModule = builder.partnerModule;
  }

  @Override
  public void inject(RealNameFra realNameFra) {
    injectRealNameFra(realNameFra);
  }

  @Override
  public void inject(UnRealNameFra unRealNameFra) {
    injectUnRealNameFra(unRealNameFra);
  }

  /**
   * The presenter and the biz go into separate fields and nothing here links them, so
   * presenter.setBiz has to be called before getPartnerList reads partnerBiz.
   */
  private RealNameFra injectRealNameFra(RealNameFra instance) {
    RealNameFra_MembersInjector.injectPresenter(instance, getPartnerPresenter());
    RealNameFra_MembersInjector.injectBiz(instance, PartnerModule_ProvideBizFactory.proxyProvideBiz(partnerModule));
    return instance;
  }

  private UnRealNameFra injectUnRealNameFra(UnRealNameFra instance) {
    UnRealNameFra_MembersInjector.injectPresenter(instance, getPartnerPresenter());
    UnRealNameFra_MembersInjector.injectBiz(instance, PartnerModule_ProvideBizFactory.proxyProvideBiz(partnerModule));
    return instance;
  }

  public static final class Builder {
    private PartnerModule partnerModule;

    private Builder() {
    }

    public PartnerComponent build() {
      // build rejects a missing module with IllegalStateException, and the partnerModule setter
      // rejects null through checkNotNull, so every built component holds a module.
      if (partnerModule == null) {
        throw new IllegalStateException(PartnerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerComponent(this);
    }

    public Builder partnerModule(PartnerModule partnerModule) {
      this.partnerModule = Preconditions.checkNotNull(partnerModule);
      return this;
    }
  }
}
