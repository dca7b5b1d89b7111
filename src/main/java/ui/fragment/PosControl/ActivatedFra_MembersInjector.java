/*
 * Fills ActivatedFra's @Inject fields for Dagger. Each injectMembers call asks each provider once,
 * presenter first and then biz, and writes the results straight into the fragment's
 * package-visible fields. The static inject methods make the same single assignments without an
 * injector instance.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class ActivatedFra_MembersInjector implements MembersInjector<ActivatedFra> {
  private final Provider<MyPosControlPresenter> presenterProvider;

  private final Provider<MyPosControlBiz> bizProvider;

  public ActivatedFra_MembersInjector(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ActivatedFra> create(
      Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
    return new ActivatedFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ActivatedFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Plain field writes, so the fragment's fields must stay non-private and in this package.
   */
  public static void injectPresenter(ActivatedFra instance, MyPosControlPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ActivatedFra instance, MyPosControlBiz biz) {
    instance.biz = biz;
  }
}
