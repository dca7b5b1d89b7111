/*
 * Dagger implementation of EnterPriseassistanceComponent that injects an EnterPriseAct. The
 * Builder requires an EnterPriseassistanceModule, and build stores it in the component. Each
 * inject call builds a new EnterPriseassistancePresenter around the module's view and sets it,
 * together with the module's biz, on the activity.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.EnterPriseAct;
import ui.activity.home.EnterPriseAct_MembersInjector;
import ui.activity.home.module.EnterPriseassistanceModule;
import ui.activity.home.module.EnterPriseassistanceModule_ProvideBizFactory;
import ui.activity.home.module.EnterPriseassistanceModule_ProvideViewFactory;
import ui.activity.home.presenter.EnterPriseassistancePresenter;

public final class DaggerEnterPriseassistanceComponent implements EnterPriseassistanceComponent {
  private EnterPriseassistanceModule enterPriseassistanceModule;

  private DaggerEnterPriseassistanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because each call makes a new presenter, injecting the same activity twice replaces its
   * presenter with a different instance.
   */
  private EnterPriseassistancePresenter getEnterPriseassistancePresenter() {
    return new EnterPriseassistancePresenter(EnterPriseassistanceModule_ProvideViewFactory.proxyProvideView(enterPriseassistanceModule));
  }

  private void initialize(final Builder builder) {

    // The module is copied once here and read by every later injection; the builder is not
    // consulted again.
    this.enterPriseassistanceModule = builder.enterPriseassistanceModule;
  }

  @Override
  public void inject(EnterPriseAct activity) {
    injectEnterPriseAct(activity);
  }

  private EnterPriseAct injectEnterPriseAct(EnterPriseAct instance) {
    EnterPriseAct_MembersInjector.injectPresenter(instance, getEnterPriseassistancePresenter());
    EnterPriseAct_MembersInjector.injectBiz(instance, EnterPriseassistanceModule_ProvideBizFactory.proxyProvideBiz(enterPriseassistanceModule));
    return instance;
  }

  public static final class Builder {
    private EnterPriseassistanceModule enterPriseassistanceModule;

    private Builder() {
    }

    public EnterPriseassistanceComponent build() {
      // A missing module is reported with the module's canonical class name in the message.
      if (enterPriseassistanceModule == null) {
        throw new IllegalStateException(EnterPriseassistanceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterPriseassistanceComponent(this);
    }

    public Builder enterPriseassistanceModule(EnterPriseassistanceModule enterPriseassistanceModule) {
      this.enterPriseassistanceModule = Preconditions.checkNotNull(enterPriseassistanceModule);
      return this;
    }
  }
}
