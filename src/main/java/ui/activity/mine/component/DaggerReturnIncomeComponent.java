/*
 * Implements ReturnIncomeComponent by storing one ReturnIncomeModule taken from its Builder and
 * drawing both injected values from it. inject forwards a ReturnIncomeAct to
 * injectReturnIncomeAct, which sets a fresh ReturnIncomePresenter and then the module's biz
 * object. The module must be handed to the builder before build is called, and it is not changed
 * after construction.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.ReturnIncomeAct;
import ui.activity.mine.ReturnIncomeAct_MembersInjector;
import ui.activity.mine.module.ReturnIncomeModule;
import ui.activity.mine.module.ReturnIncomeModule_ProvideBizFactory;
import ui.activity.mine.module.ReturnIncomeModule_ProvideViewFactory;
import ui.activity.mine.presenter.ReturnIncomePresenter;

public final class DaggerReturnIncomeComponent implements ReturnIncomeComponent {
  private ReturnIncomeModule returnIncomeModule;

  private DaggerReturnIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter around the module's view, so a second inject call
   * replaces the activity's presenter with a different one.
   */
  private ReturnIncomePresenter getReturnIncomePresenter() {
    return new ReturnIncomePresenter(
        ReturnIncomeModule_ProvideViewFactory.proxyProvideView(returnIncomeModule));
  }

  private void initialize(final Builder builder) {
    this.returnIncomeModule = builder.returnIncomeModule;
  }

  @Override
  public void inject(ReturnIncomeAct returnIncomeAct) {
    injectReturnIncomeAct(returnIncomeAct);
  }

  private ReturnIncomeAct injectReturnIncomeAct(ReturnIncomeAct instance) {
    ReturnIncomeAct_MembersInjector.injectPresenter(instance, getReturnIncomePresenter());
    ReturnIncomeAct_MembersInjector.injectBiz(
        instance, ReturnIncomeModule_ProvideBizFactory.proxyProvideBiz(returnIncomeModule));
    return instance;
  }

  public static final class Builder {
    private ReturnIncomeModule returnIncomeModule;

    private Builder() {}

    public ReturnIncomeComponent build() {
      // A build without a module stops here, naming the missing module class in the message.
      if (returnIncomeModule == null) {
        throw new IllegalStateException(
            ReturnIncomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnIncomeComponent(this);
    }

    public Builder returnIncomeModule(ReturnIncomeModule returnIncomeModule) {
      // A null argument is rejected here by checkNotNull, so the builder never holds an explicit
      // null.
      this.returnIncomeModule = Preconditions.checkNotNull(returnIncomeModule);
      return this;
    }
  }
}
