/*
 * Implements OrderComponent for OrderWaitFra, OrderDeliverFra, OrderReceiveFra and
 * OrderCompletedFra, all fed from one OrderModule supplied through the Builder. Each inject
 * overload passes its argument to a private helper that sets the presenter and biz fields. Every
 * presenter wraps the single view the module was built with, so all four types share that one
 * view. OrderModule.provideBiz creates a new OrderBiz for each injection. The module must be given
 * to the Builder before build(), or build throws.
 */
package ui.activity.order.component;

import dagger.internal.Preconditions;

import ui.activity.order.module.OrderModule;
import ui.activity.order.module.OrderModule_ProvideBizFactory;
import ui.activity.order.module.OrderModule_ProvideViewFactory;
import ui.activity.order.presenter.OrderPresenter;
import ui.fragment.OrderCompletedFra;
import ui.fragment.OrderCompletedFra_MembersInjector;
import ui.fragment.OrderDeliverFra;
import ui.fragment.OrderDeliverFra_MembersInjector;
import ui.fragment.OrderReceiveFra;
import ui.fragment.OrderReceiveFra_MembersInjector;
import ui.fragment.OrderWaitFra;
import ui.fragment.OrderWaitFra_MembersInjector;

public final class DaggerOrderComponent implements OrderComponent {

  private OrderModule orderModule;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This runs once per injection, so two fragments injected through this component get two
   * separate presenters that share the module's view.
   */
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(OrderModule_ProvideViewFactory.proxyProvideView(orderModule));
  }

  private void initialize(final Builder builder) {

    this.orderModule = builder.orderModule;
  }

  @Override
  public void inject(OrderWaitFra fra) {
    injectOrderWaitFra(fra);
  }

  @Override
  public void inject(OrderDeliverFra fra) {
    injectOrderDeliverFra(fra);
  }

  @Override
  public void inject(OrderReceiveFra fra) {
    injectOrderReceiveFra(fra);
  }

  @Override
  public void inject(OrderCompletedFra fra) {
    injectOrderCompletedFra(fra);
  }

  /**
   * The presenter is set first, then the biz. proxyProvideBiz throws NullPointerException if
   * provideBiz returns null.
   */
  private OrderWaitFra injectOrderWaitFra(OrderWaitFra instance) {
    OrderWaitFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
    OrderWaitFra_MembersInjector.injectBiz(
        instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
    return instance;
  }

  private OrderDeliverFra injectOrderDeliverFra(OrderDeliverFra instance) {
    OrderDeliverFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
    OrderDeliverFra_MembersInjector.injectBiz(
        instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
    return instance;
  }

  private OrderReceiveFra injectOrderReceiveFra(OrderReceiveFra instance) {
    OrderReceiveFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
    OrderReceiveFra_MembersInjector.injectBiz(
        instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
    return instance;
  }

  private OrderCompletedFra injectOrderCompletedFra(OrderCompletedFra instance) {
    OrderCompletedFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
    OrderCompletedFra_MembersInjector.injectBiz(
        instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private Builder() {}

    /**
     * A missing module is rejected here with IllegalStateException naming OrderModule. Passing
     * null to orderModule(...) is rejected earlier, by checkNotNull.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }
  }
}
