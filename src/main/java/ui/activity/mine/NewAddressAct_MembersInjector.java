/*
 * Sets NewAddressAct's injected presenter and biz from Dagger providers. injectMembers asks each
 * provider once per call, presenter first, and writes straight into the activity's package-private
 * fields through the static helpers. Those fields must therefore stay visible within this package.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.NewAddressBiz;
import ui.activity.mine.presenter.NewAddressPresenter;

public final class NewAddressAct_MembersInjector implements MembersInjector<NewAddressAct> {
  private final Provider<NewAddressPresenter> presenterProvider;

  private final Provider<NewAddressBiz> bizProvider;

  public NewAddressAct_MembersInjector(
      Provider<NewAddressPresenter> presenterProvider, Provider<NewAddressBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<NewAddressAct> create(
      Provider<NewAddressPresenter> presenterProvider, Provider<NewAddressBiz> bizProvider) {
    return new NewAddressAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(NewAddressAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(NewAddressAct instance, NewAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(NewAddressAct instance, NewAddressBiz biz) {
    instance.biz = biz;
  }
}
