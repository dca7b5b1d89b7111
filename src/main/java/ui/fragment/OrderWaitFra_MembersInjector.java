/*
 * Fills OrderWaitFra's presenter and biz fields from two Dagger providers. The constructor or
 * create keeps the providers, and injectMembers takes one value from each and hands it to the
 * static setters. Those write the fields directly, so the fields must be non-private and in the
 * same package.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.presenter.OrderPresenter;

public final class OrderWaitFra_MembersInjector implements MembersInjector<OrderWaitFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderWaitFra_MembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderWaitFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderWaitFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderWaitFra instance) {
    // get() runs on every injection; the providers' scope decides whether instances are shared,
    // and the fragment links them afterwards with setBiz.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderWaitFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderWaitFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
