/*
 * Dagger implementation of CreditCardsComponent. The Builder takes a CreditCardsModule, and build
 * hands it to the component. inject then sets two things on a CreditCardsAct, both taken from that
 * module: a presenter built around the module's view, and the biz.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.CreditCardsAct;
import ui.activity.home.CreditCardsAct_MembersInjector;
import ui.activity.home.module.CreditCardsModule;
import ui.activity.home.module.CreditCardsModule_ProvideBizFactory;
import ui.activity.home.module.CreditCardsModule_ProvideViewFactory;
import ui.activity.home.presenter.CreditCardsPresenter;

public final class DaggerCreditCardsComponent implements CreditCardsComponent {
  private CreditCardsModule creditCardsModule;

  private DaggerCreditCardsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CreditCardsPresenter getCreditCardsPresenter() {
    return new CreditCardsPresenter(CreditCardsModule_ProvideViewFactory.proxyProvideView(creditCardsModule));
  }

  private void initialize(final Builder builder) {

    this.creditCardsModule = builder.creditCardsModule;
  }

  @Override
  public void inject(CreditCardsAct activity) {
    injectCreditCardsAct(activity);
  }

  /**
   * The presenter is injected before the biz, and both come from the same module instance held
   * since build.
   */
  private CreditCardsAct injectCreditCardsAct(CreditCardsAct instance) {
    CreditCardsAct_MembersInjector.injectPresenter(instance, getCreditCardsPresenter());
    CreditCardsAct_MembersInjector.injectBiz(instance, CreditCardsModule_ProvideBizFactory.proxyProvideBiz(creditCardsModule));
    return instance;
  }

  public static final class Builder {
    private CreditCardsModule creditCardsModule;

    private Builder() {
    }

    public CreditCardsComponent build() {
      // A builder whose creditCardsModule was never set fails at build with IllegalStateException
      // rather than later at injection.
      if (creditCardsModule == null) {
        throw new IllegalStateException(CreditCardsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditCardsComponent(this);
    }

    public Builder creditCardsModule(CreditCardsModule creditCardsModule) {
      // checkNotNull refuses a null module at once, so the field is either unset or non-null.
      this.creditCardsModule = Preconditions.checkNotNull(creditCardsModule);
      return this;
    }
  }
}
