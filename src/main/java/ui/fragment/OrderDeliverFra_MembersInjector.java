/*
 * Fills OrderDeliverFra's presenter and biz fields from two Dagger providers. The constructor or
 * create keeps the providers; injectMembers takes one value from each and passes it to the static
 * setters. These assign the fields directly, which needs them to be non-private and in the same
 * package.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.presenter.OrderPresenter;

public final class OrderDeliverFra_MembersInjector implements MembersInjector<OrderDeliverFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderDeliverFra_MembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderDeliverFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderDeliverFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderDeliverFra instance) {
    // get() is called on each injection, so whether instances are shared depends on the providers'
    // scope; the fragment links the two afterwards with setBiz.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderDeliverFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderDeliverFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
