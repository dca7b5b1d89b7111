/*
 * Implements PresentRecordComponent by holding one PresentRecordModule taken from its Builder.
 * inject passes the PresentRecordAct to injectPresentRecordAct, which sets a PresentRcordPresenter
 * and then the module's biz object on it. The builder has to be given the module before build is
 * called; otherwise build throws. After construction the module field is only read.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.PresentRecordAct;
import ui.activity.mine.PresentRecordAct_MembersInjector;
import ui.activity.mine.module.PresentRecordModule;
import ui.activity.mine.module.PresentRecordModule_ProvideBizFactory;
import ui.activity.mine.module.PresentRecordModule_ProvideViewFactory;
import ui.activity.mine.presenter.PresentRcordPresenter;

public final class DaggerPresentRecordComponent implements PresentRecordComponent {
  private PresentRecordModule presentRecordModule;

  private DaggerPresentRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new PresentRcordPresenter each time around the view the module provides, so no
   * presenter instance is reused across injections.
   */
  private PresentRcordPresenter getPresentRcordPresenter() {
    return new PresentRcordPresenter(
        PresentRecordModule_ProvideViewFactory.proxyProvideView(presentRecordModule));
  }

  private void initialize(final Builder builder) {
    this.presentRecordModule = builder.presentRecordModule;
  }

  @Override
  public void inject(PresentRecordAct presentRecordAct) {
    injectPresentRecordAct(presentRecordAct);
  }

  private PresentRecordAct injectPresentRecordAct(PresentRecordAct instance) {
    PresentRecordAct_MembersInjector.injectPresenter(instance, getPresentRcordPresenter());
    PresentRecordAct_MembersInjector.injectBiz(
        instance, PresentRecordModule_ProvideBizFactory.proxyProvideBiz(presentRecordModule));
    return instance;
  }

  public static final class Builder {
    private PresentRecordModule presentRecordModule;

    private Builder() {}

    public PresentRecordComponent build() {
      // Failing here keeps the null-module case out of the provider calls inside inject.
      if (presentRecordModule == null) {
        throw new IllegalStateException(
            PresentRecordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresentRecordComponent(this);
    }

    public Builder presentRecordModule(PresentRecordModule presentRecordModule) {
      // checkNotNull rejects a null module at once, so a null is caught at this setter rather than
      // at build.
      this.presentRecordModule = Preconditions.checkNotNull(presentRecordModule);
      return this;
    }
  }
}
