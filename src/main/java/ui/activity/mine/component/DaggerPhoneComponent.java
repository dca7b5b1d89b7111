/*
 * Implements PhoneComponent: the Builder collects a required PhoneModule, and build passes it to
 * the private constructor, which stores it through initialize. Each inject call gives the PhoneAct
 * a newly built PhonePresenter wrapping the module's view, then the module's biz object.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.PhoneAct;
import ui.activity.mine.PhoneAct_MembersInjector;
import ui.activity.mine.module.PhoneModule;
import ui.activity.mine.module.PhoneModule_ProvideBizFactory;
import ui.activity.mine.module.PhoneModule_ProvideViewFactory;
import ui.activity.mine.presenter.PhonePresenter;

public final class DaggerPhoneComponent implements PhoneComponent {
  private PhoneModule phoneModule;

  private DaggerPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is new on every call and is never cached, so each injected activity gets its
   * own.
   */
  private PhonePresenter getPhonePresenter() {
    return new PhonePresenter(PhoneModule_ProvideViewFactory.proxyProvideView(phoneModule));
  }

  private void initialize(final Builder builder) {
    this.phoneModule = builder.phoneModule;
  }

  @Override
  public void inject(PhoneAct phoneAct) {
    injectPhoneAct(phoneAct);
  }

  private PhoneAct injectPhoneAct(PhoneAct instance) {
    PhoneAct_MembersInjector.injectPresenter(instance, getPhonePresenter());
    PhoneAct_MembersInjector.injectBiz(
        instance, PhoneModule_ProvideBizFactory.proxyProvideBiz(phoneModule));
    return instance;
  }

  public static final class Builder {
    private PhoneModule phoneModule;

    private Builder() {}

    public PhoneComponent build() {
      // This stops a component from being built without its one module, since every provider call
      // reads that module.
      if (phoneModule == null) {
        throw new IllegalStateException(PhoneModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneComponent(this);
    }

    public Builder phoneModule(PhoneModule phoneModule) {
      this.phoneModule = Preconditions.checkNotNull(phoneModule);
      return this;
    }
  }
}
