/*
 * Dagger injector that fills MatterAct's presenter and biz fields from their providers, calling
 * get() on each provider once per injectMembers call. The static inject methods set the fields
 * directly, which works because those fields are package-private and this class sits in the same
 * package.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.NewProductBiz;
import ui.activity.home.presenter.NewProductPresenter;

public final class MatterAct_MembersInjector implements MembersInjector<MatterAct> {
  private final Provider<NewProductPresenter> presenterProvider;
  private final Provider<NewProductBiz> bizProvider;
  public MatterAct_MembersInjector(
      Provider<NewProductPresenter> presenterProvider,
      Provider<NewProductBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MatterAct> create(
      Provider<NewProductPresenter> presenterProvider,
      Provider<NewProductBiz> bizProvider) {
    return new MatterAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MatterAct instance) {
    // The presenter is assigned before the biz; both come from whatever instances the providers
    // return.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MatterAct instance, NewProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MatterAct instance, NewProductBiz biz) {
    instance.biz = biz;
  }
}
