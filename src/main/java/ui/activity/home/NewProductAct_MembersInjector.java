/*
 * Fills NewProductAct's presenter and biz fields from two Dagger Providers. injectMembers sets
 * presenter first and then biz. The static inject methods write straight to the fields, so those
 * fields cannot be private.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.NewProductBiz;
import ui.activity.home.presenter.NewProductPresenter;

public final class NewProductAct_MembersInjector implements MembersInjector<NewProductAct> {
  private final Provider<NewProductPresenter> presenterProvider;

  private final Provider<NewProductBiz> bizProvider;

  public NewProductAct_MembersInjector(
      Provider<NewProductPresenter> presenterProvider, Provider<NewProductBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<NewProductAct> create(
      Provider<NewProductPresenter> presenterProvider, Provider<NewProductBiz> bizProvider) {
    return new NewProductAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(NewProductAct instance) {
    // Each injectMembers call asks the providers again. Whether that returns new objects depends
    // on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(NewProductAct instance, NewProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(NewProductAct instance, NewProductBiz biz) {
    instance.biz = biz;
  }
}
