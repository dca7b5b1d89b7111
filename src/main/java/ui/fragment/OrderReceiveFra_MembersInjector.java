/*
 * Fills OrderReceiveFra's presenter and biz fields from two Dagger providers. The constructor or
 * create stores the providers; injectMembers pulls one value from each and passes it to the static
 * setters. These assign the fields directly, which requires them to be non-private and in the same
 * package.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.presenter.OrderPresenter;

public final class OrderReceiveFra_MembersInjector implements MembersInjector<OrderReceiveFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderReceiveFra_MembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderReceiveFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderReceiveFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderReceiveFra instance) {
    // Each injection calls get() afresh, so sharing of instances follows the providers' scope; the
    // fragment joins the two later through setBiz.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderReceiveFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderReceiveFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
