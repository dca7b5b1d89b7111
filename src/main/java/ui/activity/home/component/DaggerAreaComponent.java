/*
 * Dagger implementation of AreaComponent. A Builder must receive an AreaModule, and build copies
 * that module into the component. inject then fills an AreaAct's presenter and biz from the
 * module, with the presenter constructed here around the view the module provides.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.AreaAct;
import ui.activity.home.AreaAct_MembersInjector;
import ui.activity.home.module.AreaModule;
import ui.activity.home.module.AreaModule_ProvideBizFactory;
import ui.activity.home.module.AreaModule_ProvideViewFactory;
import ui.activity.home.presenter.AreaPresenter;

public final class DaggerAreaComponent implements AreaComponent {
  private AreaModule areaModule;

  private DaggerAreaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a fresh presenter on each call and caches nothing, so every injection gets its own
   * instance.
   */
  private AreaPresenter getAreaPresenter() {
    return new AreaPresenter(AreaModule_ProvideViewFactory.proxyProvideView(areaModule));
  }

  private void initialize(final Builder builder) {

    this.areaModule = builder.areaModule;
  }

  @Override
  public void inject(AreaAct activity) {
    injectAreaAct(activity);
  }

  private AreaAct injectAreaAct(AreaAct instance) {
    AreaAct_MembersInjector.injectPresenter(instance, getAreaPresenter());
    AreaAct_MembersInjector.injectBiz(instance, AreaModule_ProvideBizFactory.proxyProvideBiz(areaModule));
    return instance;
  }

  public static final class Builder {
    private AreaModule areaModule;

    private Builder() {
    }

    public AreaComponent build() {
      // Calling build before areaModule fails here, since the module is the only source of the
      // view and the biz.
      if (areaModule == null) {
        throw new IllegalStateException(AreaModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAreaComponent(this);
    }

    public Builder areaModule(AreaModule areaModule) {
      this.areaModule = Preconditions.checkNotNull(areaModule);
      return this;
    }
  }
}
