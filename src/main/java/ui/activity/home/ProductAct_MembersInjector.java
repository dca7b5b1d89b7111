/*
 * Dagger members injector that fills ProductAct's presenter and biz fields from two providers.
 * injectMembers takes one instance from each provider per call, presenter first, then biz. The
 * static inject helpers assign the fields directly, so those fields in ProductAct must stay
 * visible within the package.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.ProductBiz;
import ui.activity.home.presenter.ProductPresenter;

public final class ProductAct_MembersInjector implements MembersInjector<ProductAct> {
  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<ProductBiz> bizProvider;

  public ProductAct_MembersInjector(
      Provider<ProductPresenter> presenterProvider, Provider<ProductBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ProductAct> create(
      Provider<ProductPresenter> presenterProvider, Provider<ProductBiz> bizProvider) {
    return new ProductAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ProductAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ProductAct instance, ProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ProductAct instance, ProductBiz biz) {
    instance.biz = biz;
  }
}
