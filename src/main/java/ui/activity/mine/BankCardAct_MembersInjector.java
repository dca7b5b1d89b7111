/*
 * Dagger members injector that fills BankCardAct's presenter and biz fields from the providers it
 * was built with. injectMembers resolves the presenter before the biz. The static inject methods
 * let a component set either field directly. Each call draws from the providers again; whether
 * that yields a new or a shared object depends on how the provider is scoped.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.BankCardBiz;
import ui.activity.mine.presenter.BankCardPresenter;

/**
 * Stores the two providers unchanged. create is a static factory equal to the constructor.
 */
public final class BankCardAct_MembersInjector implements MembersInjector<BankCardAct> {
  private final Provider<BankCardPresenter> presenterProvider;
  private final Provider<BankCardBiz> bizProvider;

  public BankCardAct_MembersInjector(
      Provider<BankCardPresenter> presenterProvider, Provider<BankCardBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<BankCardAct> create(
      Provider<BankCardPresenter> presenterProvider, Provider<BankCardBiz> bizProvider) {
    return new BankCardAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(BankCardAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(BankCardAct instance, BankCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(BankCardAct instance, BankCardBiz biz) {
    instance.biz = biz;
  }
}
