/*
 * Implements PayPwdComponent so a PayPwdAct can be filled with its presenter and biz object. The
 * nested Builder must receive a PayPwdModule before build is called. That module is the
 * component's only state, and both injected values come from it. Each inject call runs
 * injectPayPwdAct, which sets the presenter and then the biz object on the activity.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.PayPwdAct;
import ui.activity.mine.PayPwdAct_MembersInjector;
import ui.activity.mine.module.PayPwdModule;
import ui.activity.mine.module.PayPwdModule_ProvideBizFactory;
import ui.activity.mine.module.PayPwdModule_ProvideViewFactory;
import ui.activity.mine.presenter.PayPwdPresenter;

public final class DaggerPayPwdComponent implements PayPwdComponent {
  private PayPwdModule payPwdModule;

  private DaggerPayPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call around the view the module supplies, so two inject calls
   * never share a presenter.
   */
  private PayPwdPresenter getPayPwdPresenter() {
    return new PayPwdPresenter(PayPwdModule_ProvideViewFactory.proxyProvideView(payPwdModule));
  }

  private void initialize(final Builder builder) {
    this.payPwdModule = builder.payPwdModule;
  }

  @Override
  public void inject(PayPwdAct payPwdAct) {
    injectPayPwdAct(payPwdAct);
  }

  private PayPwdAct injectPayPwdAct(PayPwdAct instance) {
    PayPwdAct_MembersInjector.injectPresenter(instance, getPayPwdPresenter());
    PayPwdAct_MembersInjector.injectBiz(
        instance, PayPwdModule_ProvideBizFactory.proxyProvideBiz(payPwdModule));
    return instance;
  }

  public static final class Builder {
    private PayPwdModule payPwdModule;

    private Builder() {}

    public PayPwdComponent build() {
      // Without a module every provider call would read a null field, so build fails here with the
      // module's class name instead.
      if (payPwdModule == null) {
        throw new IllegalStateException(PayPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayPwdComponent(this);
    }

    public Builder payPwdModule(PayPwdModule payPwdModule) {
      this.payPwdModule = Preconditions.checkNotNull(payPwdModule);
      return this;
    }
  }
}
