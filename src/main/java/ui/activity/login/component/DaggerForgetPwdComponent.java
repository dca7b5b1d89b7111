/*
 * Injects a ForgetPwdAct with a presenter and a biz object, both drawn from the one
 * ForgetPwdModule handed to the Builder. The module must be set before build(), which otherwise
 * throws. After that, each inject call makes a fresh presenter wrapping the module's view and gets
 * a fresh biz from the module.
 */
package ui.activity.login.component;

import dagger.internal.Preconditions;

import ui.activity.login.ForgetPwdAct;
import ui.activity.login.ForgetPwdAct_MembersInjector;
import ui.activity.login.module.ForgetPwdModule;
import ui.activity.login.module.ForgetPwdModule_ProvideBizFactory;
import ui.activity.login.module.ForgetPwdModule_ProvideViewFactory;
import ui.activity.login.presenter.ForgetPwdPresenter;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private ForgetPwdModule forgetPwdModule;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
 }

  public static Builder builder() {  return new Builder();
 }



 /**
  * Builds a new presenter on every call; it receives the view stored in the module, which the
  * factory has checked is non-null.
  */
 private ForgetPwdPresenter getForgetPwdPresenter() {  return new ForgetPwdPresenter(ForgetPwdModule_ProvideViewFactory.proxyProvideView(forgetPwdModule));
 }

 private void initialize(final Builder builder) {  this.forgetPwdModule = builder.forgetPwdModule;
 }



 @Override
public void inject(ForgetPwdAct act) {  injectForgetPwdAct(act);
 }

 private ForgetPwdAct injectForgetPwdAct(ForgetPwdAct instance) {  ForgetPwdAct_MembersInjector.injectPresenter(instance, getForgetPwdPresenter());
    ForgetPwdAct_MembersInjector.injectBiz(instance, ForgetPwdModule_ProvideBizFactory.proxyProvideBiz(forgetPwdModule));
    return instance;
 }

 public static final class Builder {  private ForgetPwdModule forgetPwdModule;

  private Builder() {
 }

  /**
   * Only a missing module is rejected; calling build twice gives two components that share the
   * same module.
   */
  public ForgetPwdComponent build() {  if (forgetPwdModule == null) {   throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
   }
    return new DaggerForgetPwdComponent(this);
 }

  public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {  this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
    return this;
 }
 }
}
