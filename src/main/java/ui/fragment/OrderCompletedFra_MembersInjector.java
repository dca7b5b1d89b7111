/*
 * Fills OrderCompletedFra's presenter and biz fields as a Dagger members injector. injectMembers
 * takes one object from each provider and writes it through a static setter. The presenter is set
 * first, then biz. The fragment's onCreateView later calls setBiz on the presenter with that biz.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.OrderBiz;
import ui.activity.order.presenter.OrderPresenter;

public final class OrderCompletedFra_MembersInjector implements MembersInjector<OrderCompletedFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderCompletedFra_MembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderCompletedFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderCompletedFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderCompletedFra instance) {
    // Each provider is asked again on every injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderCompletedFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderCompletedFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
