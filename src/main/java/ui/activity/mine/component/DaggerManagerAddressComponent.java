/*
 * Implements ManagerAddressComponent. The Builder must receive a ManagerAddressModule before
 * build, and the component keeps that module as its only state. Each inject call gives
 * ManagerAddressAct a new ManagerAddressPresenter, wrapping the module's view, and then the
 * module's biz.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.ManagerAddressAct;
import ui.activity.mine.ManagerAddressAct_MembersInjector;
import ui.activity.mine.module.ManagerAddressModule;
import ui.activity.mine.module.ManagerAddressModule_ProvideBizFactory;
import ui.activity.mine.module.ManagerAddressModule_ProvideViewFactory;
import ui.activity.mine.presenter.ManagerAddressPresenter;

public final class DaggerManagerAddressComponent implements ManagerAddressComponent {
  private ManagerAddressModule managerAddressModule;

  private DaggerManagerAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call, so each injected activity holds its own.
   */
  private ManagerAddressPresenter getManagerAddressPresenter() {
    return new ManagerAddressPresenter(
        ManagerAddressModule_ProvideViewFactory.proxyProvideView(managerAddressModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.managerAddressModule = builder.managerAddressModule;
  }

  @Override
  public void inject(ManagerAddressAct act) {
    injectManagerAddressAct(act);
  }

  private ManagerAddressAct injectManagerAddressAct(ManagerAddressAct instance) {
    ManagerAddressAct_MembersInjector.injectPresenter(instance, getManagerAddressPresenter());
    // The biz is requested from the module on every injection; the component caches nothing.
    ManagerAddressAct_MembersInjector.injectBiz(instance,
        ManagerAddressModule_ProvideBizFactory.proxyProvideBiz(managerAddressModule));

    return instance;
  }

  public static final class Builder {
    private ManagerAddressModule managerAddressModule;

    private Builder() {}

    public ManagerAddressComponent build() {
      // Missing module: IllegalStateException naming ManagerAddressModule, raised before any
      // component exists.
      if (managerAddressModule == null) {
        throw new IllegalStateException(
            ManagerAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerAddressComponent(this);
    }

    public Builder managerAddressModule(ManagerAddressModule managerAddressModule) {
      // Null is rejected here, so a set module is always non-null when build checks it.
      this.managerAddressModule = Preconditions.checkNotNull(managerAddressModule);
      return this;
    }
  }
}
