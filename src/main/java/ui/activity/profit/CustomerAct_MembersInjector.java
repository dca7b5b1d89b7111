/*
 * Sets CustomerAct's presenter and biz fields from two Providers. injectMembers takes one value
 * from each provider and assigns presenter before biz. The static inject methods assign the field
 * directly, which needs those fields to be visible within the package rather than private.
 */
package ui.activity.profit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.CustomerBiz;
import ui.activity.profit.presenter.CustomerPresenter;

public final class CustomerAct_MembersInjector implements MembersInjector<CustomerAct> {
  private final Provider<CustomerPresenter> presenterProvider;

  private final Provider<CustomerBiz> bizProvider;

  public CustomerAct_MembersInjector(
      Provider<CustomerPresenter> presenterProvider, Provider<CustomerBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<CustomerAct> create(
      Provider<CustomerPresenter> presenterProvider, Provider<CustomerBiz> bizProvider) {
    return new CustomerAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(CustomerAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(CustomerAct instance, CustomerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(CustomerAct instance, CustomerBiz biz) {
    instance.biz = biz;
  }
}
