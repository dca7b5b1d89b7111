/*
 * Implements OrderDetailsComponent. The Builder requires an OrderDetailsModule, build() stores it,
 * and inject() sets an OrderDetailsAct's presenter and biz. The presenter is built around the
 * module's view, and the biz comes from provideBiz, which makes a new OrderDetailsBiz on each
 * call. No value is cached between calls, so injecting twice yields two presenters and two biz
 * objects.
 */
package ui.activity.order.component;

import dagger.internal.Preconditions;

import ui.activity.order.OrderDetailsAct;
import ui.activity.order.OrderDetailsAct_MembersInjector;
import ui.activity.order.module.OrderDetailsModule;
import ui.activity.order.module.OrderDetailsModule_ProvideBizFactory;
import ui.activity.order.module.OrderDetailsModule_ProvideViewFactory;
import ui.activity.order.presenter.OrderDetailsPresenter;

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  
  private OrderDetailsModule orderDetailsModule;
  
  private DaggerOrderDetailsComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  
  /**
   * The view is checked for null before use. A module built with a null view therefore makes this
   * throw NullPointerException during inject.
   */
  private OrderDetailsPresenter getOrderDetailsPresenter() {
    return new OrderDetailsPresenter(OrderDetailsModule_ProvideViewFactory.proxyProvideView(orderDetailsModule));
  }

  
  private void initialize(final Builder builder) {
    
    
    this.orderDetailsModule = builder.orderDetailsModule;
    
  }

  
  @Override
  public void inject(OrderDetailsAct act) {
    injectOrderDetailsAct(act);
  }
  
  
  private OrderDetailsAct injectOrderDetailsAct(OrderDetailsAct instance) {
    OrderDetailsAct_MembersInjector.injectPresenter(instance, getOrderDetailsPresenter());
    OrderDetailsAct_MembersInjector.injectBiz(instance, OrderDetailsModule_ProvideBizFactory.proxyProvideBiz(orderDetailsModule));
    return instance;
  }

  public static final class Builder {
    
    
    private OrderDetailsModule orderDetailsModule;
    
    private Builder() {
      
    }
    
    public OrderDetailsComponent build() {  
      if (orderDetailsModule == null) {
        throw new IllegalStateException(OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsComponent(this);
    }
    
    /**
     * Passing null throws at once, and a later call replaces any module set before it.
     */
    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) { 
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }
    
  }

}
