/*
 * Fills ManagerAddressAct's presenter and biz fields from two providers. injectMembers takes one
 * instance from each provider, presenter first and then biz, and stores them through the static
 * helpers. Those helpers can also be called on their own with existing instances. The fields are
 * package-private, so this class in the same package can write them.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.ManagerAddressBiz;
import ui.activity.mine.presenter.ManagerAddressPresenter;

public final class ManagerAddressAct_MembersInjector implements MembersInjector<ManagerAddressAct> {
  private final Provider<ManagerAddressPresenter> presenterProvider;
  private final Provider<ManagerAddressBiz> bizProvider;

  public ManagerAddressAct_MembersInjector(Provider<ManagerAddressPresenter> presenterProvider, Provider<ManagerAddressBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ManagerAddressAct> create(Provider<ManagerAddressPresenter> presenterProvider, Provider<ManagerAddressBiz> bizProvider) {
    return new ManagerAddressAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ManagerAddressAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ManagerAddressAct instance, ManagerAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ManagerAddressAct instance, ManagerAddressBiz biz) {
    instance.biz = biz;
  }
}
