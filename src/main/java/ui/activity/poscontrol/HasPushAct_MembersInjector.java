/*
 * Fills HasPushAct's two @Inject fields, presenter and biz, from the providers given at
 * construction. injectMembers asks each provider for an instance in turn, presenter first, and
 * writes it straight into the activity's field. The static inject methods let a caller set either
 * field alone.
 */
package ui.activity.poscontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.PosControlMainBiz;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class HasPushAct_MembersInjector implements MembersInjector<HasPushAct> {
  private final Provider<PosControlMainPresenter> presenterProvider;

  private final Provider<PosControlMainBiz> bizProvider;

  public HasPushAct_MembersInjector(
      Provider<PosControlMainPresenter> presenterProvider,
      Provider<PosControlMainBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<HasPushAct> create(
      Provider<PosControlMainPresenter> presenterProvider,
      Provider<PosControlMainBiz> bizProvider) {
    return new HasPushAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(HasPushAct instance) {
    // Every injectMembers call calls get() again, so whether the same instance comes back depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(HasPushAct instance, PosControlMainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(HasPushAct instance, PosControlMainBiz biz) {
    instance.biz = biz;
  }
}
