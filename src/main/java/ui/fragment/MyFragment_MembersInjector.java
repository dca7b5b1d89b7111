/*
 * Fills MyFragment's presenter and biz fields as a Dagger members injector. injectMembers takes
 * one object from each provider and passes it to a static setter, and each setter writes the field
 * directly. The fields therefore cannot be private.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.MineBiz;
import ui.activity.mine.presenter.MinePresenter;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<MineBiz> bizProvider;

  public MyFragment_MembersInjector(
      Provider<MinePresenter> presenterProvider, Provider<MineBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MinePresenter> presenterProvider, Provider<MineBiz> bizProvider) {
    return new MyFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Each call asks its provider again. Whether the fragment gets a fresh or a shared object
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MyFragment instance, MinePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MyFragment instance, MineBiz biz) {
    instance.biz = biz;
  }
}
