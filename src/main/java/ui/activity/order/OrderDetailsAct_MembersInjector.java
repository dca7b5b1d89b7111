/*
 * Assigns the presenter and biz that Dagger provides into an OrderDetailsAct's package-visible
 * fields. create stores the two providers, and injectMembers pulls one instance from each,
 * presenter first and then biz.
 */
package ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.OrderDetailsBiz;
import ui.activity.order.presenter.OrderDetailsPresenter;

public final class OrderDetailsAct_MembersInjector implements MembersInjector<OrderDetailsAct> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<OrderDetailsBiz> bizProvider;

  public OrderDetailsAct_MembersInjector(
      Provider<OrderDetailsPresenter> presenterProvider, Provider<OrderDetailsBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderDetailsAct> create(
      Provider<OrderDetailsPresenter> presenterProvider, Provider<OrderDetailsBiz> bizProvider) {
    return new OrderDetailsAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderDetailsAct instance) {
    // Each call asks the providers again, so whether instances are shared depends on how those
    // providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderDetailsAct instance, OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderDetailsAct instance, OrderDetailsBiz biz) {
    instance.biz = biz;
  }
}
