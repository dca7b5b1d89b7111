/*
 * Fills MyWalletAct's two @Inject fields from Dagger providers. injectMembers takes one instance
 * from each provider per call, presenter before biz. The static helpers assign the package-private
 * fields directly, so those fields cannot become private without breaking this class.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.MyWalletBiz;
import ui.activity.mine.presenter.MyWalletPresenter;

public final class MyWalletAct_MembersInjector implements MembersInjector<MyWalletAct> {
  private final Provider<MyWalletPresenter> presenterProvider;

  private final Provider<MyWalletBiz> bizProvider;

  public MyWalletAct_MembersInjector(
      Provider<MyWalletPresenter> presenterProvider, Provider<MyWalletBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MyWalletAct> create(
      Provider<MyWalletPresenter> presenterProvider, Provider<MyWalletBiz> bizProvider) {
    return new MyWalletAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MyWalletAct instance) {
    // Presenter and biz are fetched separately; whether repeated calls share instances depends on
    // the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MyWalletAct instance, MyWalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MyWalletAct instance, MyWalletBiz biz) {
    instance.biz = biz;
  }
}
