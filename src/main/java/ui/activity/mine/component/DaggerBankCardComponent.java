/*
 * Implements BankCardComponent. The Builder must receive a BankCardModule, and build copies it
 * into the component as its only state. Each inject call then gives BankCardAct a new
 * BankCardPresenter, made from the module's view, together with the module's biz.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.BankCardAct;
import ui.activity.mine.BankCardAct_MembersInjector;
import ui.activity.mine.module.BankCardModule;
import ui.activity.mine.module.BankCardModule_ProvideBizFactory;
import ui.activity.mine.module.BankCardModule_ProvideViewFactory;
import ui.activity.mine.presenter.BankCardPresenter;

public final class DaggerBankCardComponent implements BankCardComponent {
  private BankCardModule bankCardModule;

  private DaggerBankCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call, so each injected activity gets its own instance.
   */
  private BankCardPresenter getBankCardPresenter() {
    return new BankCardPresenter(
        BankCardModule_ProvideViewFactory.proxyProvideView(bankCardModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.bankCardModule = builder.bankCardModule;
  }

  @Override
  public void inject(BankCardAct act) {
    injectBankCardAct(act);
  }

  private BankCardAct injectBankCardAct(BankCardAct instance) {
    BankCardAct_MembersInjector.injectPresenter(instance, getBankCardPresenter());
    // The biz is requested from the module on each injection; the module alone decides whether it
    // is shared.
    BankCardAct_MembersInjector.injectBiz(instance,
        BankCardModule_ProvideBizFactory.proxyProvideBiz(bankCardModule));

    return instance;
  }

  public static final class Builder {
    private BankCardModule bankCardModule;

    private Builder() {}

    public BankCardComponent build() {
      // Fails fast when bankCardModule was never called, because every provider here reads the
      // module.
      if (bankCardModule == null) {
        throw new IllegalStateException(BankCardModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankCardComponent(this);
    }

    public Builder bankCardModule(BankCardModule bankCardModule) {
      // Rejects null immediately, so the check in build catches only a missing call.
      this.bankCardModule = Preconditions.checkNotNull(bankCardModule);
      return this;
    }
  }
}
