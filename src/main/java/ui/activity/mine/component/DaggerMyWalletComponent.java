/*
 * Implements MyWalletComponent. The Builder requires a MyWalletModule, and build stores it as the
 * component's only field. Each inject call sets MyWalletAct's presenter, a fresh MyWalletPresenter
 * wrapping the module's view, and then its biz from the module.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.MyWalletAct;
import ui.activity.mine.MyWalletAct_MembersInjector;
import ui.activity.mine.module.MyWalletModule;
import ui.activity.mine.module.MyWalletModule_ProvideBizFactory;
import ui.activity.mine.module.MyWalletModule_ProvideViewFactory;
import ui.activity.mine.presenter.MyWalletPresenter;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private MyWalletModule myWalletModule;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; the component never reuses one.
   */
  private MyWalletPresenter getMyWalletPresenter() {
    return new MyWalletPresenter(MyWalletModule_ProvideViewFactory.proxyProvideView(myWalletModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.myWalletModule = builder.myWalletModule;
  }

  @Override
  public void inject(MyWalletAct act) {
    injectMyWalletAct(act);
  }

  private MyWalletAct injectMyWalletAct(MyWalletAct instance) {
    MyWalletAct_MembersInjector.injectPresenter(instance, getMyWalletPresenter());
    // The biz is obtained from the module on each injection, not stored in the component.
    MyWalletAct_MembersInjector.injectBiz(instance,
        MyWalletModule_ProvideBizFactory.proxyProvideBiz(myWalletModule));

    return instance;
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private Builder() {}

    public MyWalletComponent build() {
      // Throws IllegalStateException naming MyWalletModule if build runs before the module was
      // supplied.
      if (myWalletModule == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      // Null is refused here, so build's check only catches a missing setter call.
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }
  }
}
