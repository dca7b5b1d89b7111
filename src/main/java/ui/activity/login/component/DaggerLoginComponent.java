/*
 * Injects a LoginAct with a presenter and a biz object, both obtained from the LoginModule given
 * to the Builder. build() throws unless that module was set. Each inject call then builds a new
 * LoginPresenter around the module's view and asks the module for the biz.
 */
package ui.activity.login.component;

import dagger.internal.Preconditions;

import ui.activity.login.LoginAct;
import ui.activity.login.LoginAct_MembersInjector;
import ui.activity.login.module.LoginModule;
import ui.activity.login.module.LoginModule_ProvideBizFactory;
import ui.activity.login.module.LoginModule_ProvideViewFactory;
import ui.activity.login.presenter.LoginPresenter;

public final class DaggerLoginComponent implements LoginComponent {
  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
 }

  public static Builder builder() {  return new Builder();
 }



 private LoginPresenter getLoginPresenter() {  return new LoginPresenter(LoginModule_ProvideViewFactory.proxyProvideView(loginModule));
 }

 private void initialize(final Builder builder) {  this.loginModule = builder.loginModule;
 }



 @Override
public void inject(LoginAct act) {  injectLoginAct(act);
 }

 /**
  * If the module's biz provider returns null, the factory check throws after the presenter has
  * already been set on the activity.
  */
 private LoginAct injectLoginAct(LoginAct instance) {  LoginAct_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginAct_MembersInjector.injectBiz(instance, LoginModule_ProvideBizFactory.proxyProvideBiz(loginModule));
    return instance;
 }

 public static final class Builder {  private LoginModule loginModule;

  private Builder() {
 }

  public LoginComponent build() {  if (loginModule == null) {   throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
   }
    return new DaggerLoginComponent(this);
 }

  /**
   * A null module throws here at once, so build() only has to handle a module that was never set.
   */
  public Builder loginModule(LoginModule loginModule) {  this.loginModule = Preconditions.checkNotNull(loginModule);
    return this;
 }
 }
}
