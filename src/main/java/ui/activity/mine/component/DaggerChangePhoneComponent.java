/*
 * Implements ChangePhoneComponent. A Builder that has been given a ChangePhoneModule produces the
 * component, which keeps that module as its only state. Each inject call sets ChangePhoneAct's
 * presenter, built from the module's view, and then its biz, taken from the module.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.ChangePhoneAct;
import ui.activity.mine.ChangePhoneAct_MembersInjector;
import ui.activity.mine.module.ChangePhoneModule;
import ui.activity.mine.module.ChangePhoneModule_ProvideBizFactory;
import ui.activity.mine.module.ChangePhoneModule_ProvideViewFactory;
import ui.activity.mine.presenter.ChangePhonePresenter;

public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  private ChangePhoneModule changePhoneModule;

  private DaggerChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ChangePhonePresenter is constructed per injection; nothing is cached in the component.
   */
  private ChangePhonePresenter getChangePhonePresenter() {
    return new ChangePhonePresenter(
        ChangePhoneModule_ProvideViewFactory.proxyProvideView(changePhoneModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.changePhoneModule = builder.changePhoneModule;
  }

  @Override
  public void inject(ChangePhoneAct act) {
    injectChangePhoneAct(act);
  }

  private ChangePhoneAct injectChangePhoneAct(ChangePhoneAct instance) {
    ChangePhoneAct_MembersInjector.injectPresenter(instance, getChangePhonePresenter());
    // The biz is fetched from the module again on each inject, so any sharing depends on the
    // module.
    ChangePhoneAct_MembersInjector.injectBiz(instance,
        ChangePhoneModule_ProvideBizFactory.proxyProvideBiz(changePhoneModule));

    return instance;
  }

  public static final class Builder {
    private ChangePhoneModule changePhoneModule;

    private Builder() {}

    public ChangePhoneComponent build() {
      // Throws IllegalStateException naming the module class when changePhoneModule was never
      // supplied.
      if (changePhoneModule == null) {
        throw new IllegalStateException(
            ChangePhoneModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    public Builder changePhoneModule(ChangePhoneModule changePhoneModule) {
      // Null is refused here, so a module that was set is never null by the time build runs.
      this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
      return this;
    }
  }
}
