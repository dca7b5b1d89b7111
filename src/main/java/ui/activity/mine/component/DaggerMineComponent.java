/*
 * Implements MineComponent for MyFragment. The Builder must receive a MineModule, which becomes
 * the component's only state. Each inject call gives the fragment a new MinePresenter, built from
 * the module's view, and then the module's biz.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.module.MineModule;
import ui.activity.mine.module.MineModule_ProvideBizFactory;
import ui.activity.mine.module.MineModule_ProvideViewFactory;
import ui.activity.mine.presenter.MinePresenter;
import ui.fragment.MyFragment;
import ui.fragment.MyFragment_MembersInjector;

public final class DaggerMineComponent implements MineComponent {
  private MineModule mineModule;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built per injection, so a re-injected fragment gets a fresh one.
   */
  private MinePresenter getMinePresenter() {
    return new MinePresenter(MineModule_ProvideViewFactory.proxyProvideView(mineModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mineModule = builder.mineModule;
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectPresenter(instance, getMinePresenter());
    // The biz is requested from the module every time; any sharing depends on the module.
    MyFragment_MembersInjector.injectBiz(instance,
        MineModule_ProvideBizFactory.proxyProvideBiz(mineModule));

    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private Builder() {}

    public MineComponent build() {
      // Fails fast with IllegalStateException naming MineModule when the setter was skipped.
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // Null is rejected at set time.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }
}
