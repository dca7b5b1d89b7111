/*
 * Assigns the presenter and biz fields of an OpenedFra from two providers. injectMembers calls
 * get() on each provider once per call, presenter first and then biz. It stores the results
 * through the static inject methods. These can write the fields directly only because both are
 * package-private and in the same package.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class OpenedFra_MembersInjector implements MembersInjector<OpenedFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;
  private final Provider<MyPosControlBiz> bizProvider;

  public OpenedFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OpenedFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new OpenedFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OpenedFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OpenedFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OpenedFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
