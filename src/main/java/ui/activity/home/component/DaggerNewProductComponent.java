/*
 * Dagger implementation of NewProductComponent serving two activities, NewProductAct and
 * MatterAct. Both are injected from the single NewProductModule supplied to the Builder. Each
 * activity gets a fresh NewProductPresenter built around the module's view, plus a biz from the
 * module.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.MatterAct;
import ui.activity.home.MatterAct_MembersInjector;
import ui.activity.home.NewProductAct;
import ui.activity.home.NewProductAct_MembersInjector;
import ui.activity.home.module.NewProductModule;
import ui.activity.home.module.NewProductModule_ProvideBizFactory;
import ui.activity.home.module.NewProductModule_ProvideViewFactory;
import ui.activity.home.presenter.NewProductPresenter;

public final class DaggerNewProductComponent implements NewProductComponent {
  private NewProductModule newProductModule;

  private DaggerNewProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, so NewProductAct and MatterAct never share one even when
   * injected from the same component.
   */
  private NewProductPresenter getNewProductPresenter() {
    return new NewProductPresenter(NewProductModule_ProvideViewFactory.proxyProvideView(newProductModule));
  }

  private void initialize(final Builder builder) {

    this.newProductModule = builder.newProductModule;
  }

  @Override
  public void inject(NewProductAct activity) {
    injectNewProductAct(activity);
  }

  @Override
  public void inject(MatterAct activity) {
    injectMatterAct(activity);
  }

  /**
   * The two inject paths are identical apart from the injector class, so changing a module binding
   * changes both activities.
   */
  private NewProductAct injectNewProductAct(NewProductAct instance) {
    NewProductAct_MembersInjector.injectPresenter(instance, getNewProductPresenter());
    NewProductAct_MembersInjector.injectBiz(instance, NewProductModule_ProvideBizFactory.proxyProvideBiz(newProductModule));
    return instance;
  }

  private MatterAct injectMatterAct(MatterAct instance) {
    MatterAct_MembersInjector.injectPresenter(instance, getNewProductPresenter());
    MatterAct_MembersInjector.injectBiz(instance, NewProductModule_ProvideBizFactory.proxyProvideBiz(newProductModule));
    return instance;
  }

  public static final class Builder {
    private NewProductModule newProductModule;

    private Builder() {
    }

    public NewProductComponent build() {
      // build fails if newProductModule was never called; passing null to that setter already
      // fails inside checkNotNull.
      if (newProductModule == null) {
        throw new IllegalStateException(NewProductModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewProductComponent(this);
    }

    public Builder newProductModule(NewProductModule newProductModule) {
      // Returning this allows builder().newProductModule(module).build() as one chain.
      this.newProductModule = Preconditions.checkNotNull(newProductModule);
      return this;
    }
  }
}
