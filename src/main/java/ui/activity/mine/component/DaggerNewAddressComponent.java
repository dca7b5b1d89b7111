/*
 * Implements NewAddressComponent. A Builder holding a NewAddressModule produces the component,
 * which keeps that module as its sole state. Each inject call gives NewAddressAct a newly made
 * NewAddressPresenter, over the module's view, followed by the module's biz.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.NewAddressAct;
import ui.activity.mine.NewAddressAct_MembersInjector;
import ui.activity.mine.module.NewAddressModule;
import ui.activity.mine.module.NewAddressModule_ProvideBizFactory;
import ui.activity.mine.module.NewAddressModule_ProvideViewFactory;
import ui.activity.mine.presenter.NewAddressPresenter;

public final class DaggerNewAddressComponent implements NewAddressComponent {
  private NewAddressModule newAddressModule;

  private DaggerNewAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh presenter is constructed per injection, so separate activities never share one.
   */
  private NewAddressPresenter getNewAddressPresenter() {
    return new NewAddressPresenter(
        NewAddressModule_ProvideViewFactory.proxyProvideView(newAddressModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.newAddressModule = builder.newAddressModule;
  }

  @Override
  public void inject(NewAddressAct act) {
    injectNewAddressAct(act);
  }

  private NewAddressAct injectNewAddressAct(NewAddressAct instance) {
    NewAddressAct_MembersInjector.injectPresenter(instance, getNewAddressPresenter());
    // The biz comes from the module each time; the module alone decides whether it is the same
    // object.
    NewAddressAct_MembersInjector.injectBiz(instance,
        NewAddressModule_ProvideBizFactory.proxyProvideBiz(newAddressModule));

    return instance;
  }

  public static final class Builder {
    private NewAddressModule newAddressModule;

    private Builder() {}

    public NewAddressComponent build() {
      // Throws IllegalStateException naming NewAddressModule when no module was set before build.
      if (newAddressModule == null) {
        throw new IllegalStateException(NewAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewAddressComponent(this);
    }

    public Builder newAddressModule(NewAddressModule newAddressModule) {
      // Null is rejected immediately, so a set module is always non-null when build runs.
      this.newAddressModule = Preconditions.checkNotNull(newAddressModule);
      return this;
    }
  }
}
