/*
 * Implements PersonalCenterComponent: the private constructor copies the module held by Builder,
 * and inject hands a PersonalCenterAct to injectPersonalCenterAct. That method sets a presenter
 * and a biz object on the activity, and both come from the single personalCenterModule field. The
 * field is written once in initialize and only read after that, so build must follow a call to
 * personalCenterModule on the builder.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.PersonalCenterAct;
import ui.activity.mine.PersonalCenterAct_MembersInjector;
import ui.activity.mine.module.PersonalCenterModule;
import ui.activity.mine.module.PersonalCenterModule_ProvideBizFactory;
import ui.activity.mine.module.PersonalCenterModule_ProvideViewFactory;
import ui.activity.mine.presenter.PersonalCenterPresenter;

public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
  private PersonalCenterModule personalCenterModule;

  private DaggerPersonalCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a fresh PersonalCenterPresenter wrapping the module's view, so injecting twice
   * gives the activity two different presenters.
   */
  private PersonalCenterPresenter getPersonalCenterPresenter() {
    return new PersonalCenterPresenter(
        PersonalCenterModule_ProvideViewFactory.proxyProvideView(personalCenterModule));
  }

  private void initialize(final Builder builder) {
    this.personalCenterModule = builder.personalCenterModule;
  }

  @Override
  public void inject(PersonalCenterAct personalCenterAct) {
    injectPersonalCenterAct(personalCenterAct);
  }

  private PersonalCenterAct injectPersonalCenterAct(PersonalCenterAct instance) {
    // The presenter is set first and the biz object second, and both are read from the same module
    // instance.
    PersonalCenterAct_MembersInjector.injectPresenter(instance, getPersonalCenterPresenter());
    PersonalCenterAct_MembersInjector.injectBiz(
        instance, PersonalCenterModule_ProvideBizFactory.proxyProvideBiz(personalCenterModule));
    return instance;
  }

  public static final class Builder {
    private PersonalCenterModule personalCenterModule;

    private Builder() {}

    public PersonalCenterComponent build() {
      // A missing module fails here at build time rather than later inside inject.
      if (personalCenterModule == null) {
        throw new IllegalStateException(
            PersonalCenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCenterComponent(this);
    }

    public Builder personalCenterModule(PersonalCenterModule personalCenterModule) {
      this.personalCenterModule = Preconditions.checkNotNull(personalCenterModule);
      return this;
    }
  }
}
