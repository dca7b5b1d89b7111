/*
 * Dagger members injector for PayPwdAct. It takes one presenter and one biz from their providers
 * and assigns them straight into the activity's package-visible fields, presenter first. The
 * static helpers perform the same assignment without needing an injector instance.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.PayPwdBiz;
import ui.activity.mine.presenter.PayPwdPresenter;

public final class PayPwdAct_MembersInjector
    implements MembersInjector<PayPwdAct> {
  private final Provider<PayPwdPresenter> presenterProvider;

  private final Provider<PayPwdBiz> bizProvider;

  public PayPwdAct_MembersInjector(
      Provider<PayPwdPresenter> presenterProvider,
      Provider<PayPwdBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PayPwdAct> create(
      Provider<PayPwdPresenter> presenterProvider,
      Provider<PayPwdBiz> bizProvider) {
    return new PayPwdAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PayPwdAct instance) {
    // Each call asks the providers again, so whether instances are shared depends on how the
    // component scopes them.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(PayPwdAct instance, PayPwdPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PayPwdAct instance, PayPwdBiz biz) {
    instance.biz = biz;
  }
}
