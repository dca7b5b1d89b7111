/*
 * Implements ChangePwdComponent. The Builder requires a ChangePwdModule, and build stores it as
 * the component's only field. Each inject call gives ChangePwdAct a newly built
 * ChangePwdPresenter, wrapping the module's view, and then the module's biz.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.ChangePwdAct;
import ui.activity.mine.ChangePwdAct_MembersInjector;
import ui.activity.mine.module.ChangePwdModule;
import ui.activity.mine.module.ChangePwdModule_ProvideBizFactory;
import ui.activity.mine.module.ChangePwdModule_ProvideViewFactory;
import ui.activity.mine.presenter.ChangePwdPresenter;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  private ChangePwdModule changePwdModule;

  private DaggerChangePwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter per call, so two injected activities never share one.
   */
  private ChangePwdPresenter getChangePwdPresenter() {
    return new ChangePwdPresenter(
        ChangePwdModule_ProvideViewFactory.proxyProvideView(changePwdModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.changePwdModule = builder.changePwdModule;
  }

  @Override
  public void inject(ChangePwdAct act) {
    injectChangePwdAct(act);
  }

  private ChangePwdAct injectChangePwdAct(ChangePwdAct instance) {
    ChangePwdAct_MembersInjector.injectPresenter(instance, getChangePwdPresenter());
    // The biz comes straight from the module on each injection; the component keeps no copy.
    ChangePwdAct_MembersInjector.injectBiz(instance,
        ChangePwdModule_ProvideBizFactory.proxyProvideBiz(changePwdModule));

    return instance;
  }

  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private Builder() {}

    public ChangePwdComponent build() {
      // Fails with IllegalStateException naming ChangePwdModule when the builder setter was
      // skipped.
      if (changePwdModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      // Null is rejected at set time, leaving build to detect only a missing call.
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }
  }
}
