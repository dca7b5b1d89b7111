/*
 * Injects a RegisterAct with a presenter and a biz object, both taken from the RegisterModule
 * stored through the Builder. build() throws unless that module was supplied. Each inject call
 * builds a new RegisterPresenter wrapping the module's view and requests the biz from the module.
 */
package ui.activity.login.component;

import dagger.internal.Preconditions;

import ui.activity.login.RegisterAct;
import ui.activity.login.RegisterAct_MembersInjector;
import ui.activity.login.module.RegisterModule;
import ui.activity.login.module.RegisterModule_ProvideBizFactory;
import ui.activity.login.module.RegisterModule_ProvideViewFactory;
import ui.activity.login.presenter.RegisterPresenter;

public final class DaggerRegisterComponent implements RegisterComponent {
  private RegisterModule registerModule;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
 }

  public static Builder builder() {  return new Builder();
 }



 private RegisterPresenter getRegisterPresenter() {  return new RegisterPresenter(RegisterModule_ProvideViewFactory.proxyProvideView(registerModule));
 }

 private void initialize(final Builder builder) {  this.registerModule = builder.registerModule;
 }



 @Override
public void inject(RegisterAct act) {  injectRegisterAct(act);
 }

 /**
  * RegisterModule.provideBiz constructs a new RegisterBiz per call, so repeated injection supplies
  * new presenter and biz instances each time.
  */
 private RegisterAct injectRegisterAct(RegisterAct instance) {  RegisterAct_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    RegisterAct_MembersInjector.injectBiz(instance, RegisterModule_ProvideBizFactory.proxyProvideBiz(registerModule));
    return instance;
 }

 public static final class Builder {  private RegisterModule registerModule;

  private Builder() {
 }

  /**
   * Throws IllegalStateException naming the module class when registerModule(...) was never
   * called.
   */
  public RegisterComponent build() {  if (registerModule == null) {   throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
   }
    return new DaggerRegisterComponent(this);
 }

  public Builder registerModule(RegisterModule registerModule) {  this.registerModule = Preconditions.checkNotNull(registerModule);
    return this;
 }
 }
}
