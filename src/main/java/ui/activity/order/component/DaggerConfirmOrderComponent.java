/*
 * Implements ConfirmOrderComponent. A Builder collects the required ConfirmOrderModule, build()
 * copies it into the component, and inject() then sets the activity's presenter and biz fields.
 * The presenter is built around the view the module holds, and the biz comes from the module's
 * provideBiz. Nothing is cached, so every inject call creates a fresh presenter and a fresh biz.
 */
package ui.activity.order.component;

import dagger.internal.Preconditions;

import ui.activity.order.ConfirmOrderAct;
import ui.activity.order.ConfirmOrderAct_MembersInjector;
import ui.activity.order.module.ConfirmOrderModule;
import ui.activity.order.module.ConfirmOrderModule_ProvideBizFactory;
import ui.activity.order.module.ConfirmOrderModule_ProvideViewFactory;
import ui.activity.order.presenter.ConfirmOrderPresenter;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {

  private ConfirmOrderModule confirmOrderModule;

  private DaggerConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on each call. The module's view is checked for null first, and the
   * check throws NullPointerException if provideView returned null.
   */
  private ConfirmOrderPresenter getConfirmOrderPresenter() {
    return new ConfirmOrderPresenter(
        ConfirmOrderModule_ProvideViewFactory.proxyProvideView(confirmOrderModule));
  }

  private void initialize(final Builder builder) {

    this.confirmOrderModule = builder.confirmOrderModule;
  }

  @Override
  public void inject(ConfirmOrderAct act) {
    injectConfirmOrderAct(act);
  }

  private ConfirmOrderAct injectConfirmOrderAct(ConfirmOrderAct instance) {
    ConfirmOrderAct_MembersInjector.injectPresenter(instance, getConfirmOrderPresenter());
    ConfirmOrderAct_MembersInjector.injectBiz(
        instance, ConfirmOrderModule_ProvideBizFactory.proxyProvideBiz(confirmOrderModule));
    return instance;
  }

  public static final class Builder {
    private ConfirmOrderModule confirmOrderModule;

    private Builder() {}

    public ConfirmOrderComponent build() {
      // A missing module is reported here, when the component is built, rather than later at
      // inject time.
      if (confirmOrderModule == null) {
        throw new IllegalStateException(ConfirmOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModule) {
      this.confirmOrderModule = Preconditions.checkNotNull(confirmOrderModule);
      return this;
    }
  }
}
