/*
 * Dagger members injector for MPOSFra. Each injectMembers call takes one instance from each
 * provider and writes it into the fragment, presenter first and then biz, through static setters
 * that assign the package-private fields directly.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.presenter.PickMachinePresenter;

public final class MPOSFra_MembersInjector implements MembersInjector<MPOSFra> {
  private final Provider<PickMachinePresenter> presenterProvider;

  private final Provider<PickMachineBiz> bizProvider;

  public MPOSFra_MembersInjector(
      Provider<PickMachinePresenter> presenterProvider, Provider<PickMachineBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MPOSFra> create(
      Provider<PickMachinePresenter> presenterProvider, Provider<PickMachineBiz> bizProvider) {
    return new MPOSFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MPOSFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Needs MPOSFra.presenter to stay non-private, since the field is assigned from outside the
   * class; the biz setter below has the same requirement.
   */
  public static void injectPresenter(MPOSFra instance, PickMachinePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MPOSFra instance, PickMachineBiz biz) {
    instance.biz = biz;
  }
}
