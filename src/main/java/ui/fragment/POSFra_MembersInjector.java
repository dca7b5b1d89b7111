/*
 * Fills the two @Inject fields of a POSFra. injectMembers takes one value from each provider and
 * writes it straight into the fragment's package-private fields, presenter first and then biz. The
 * component calls this during POSFra.onCreateView.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.PickMachineBiz;
import ui.activity.home.presenter.PickMachinePresenter;

public final class POSFra_MembersInjector implements MembersInjector<POSFra> {
  private final Provider<PickMachinePresenter> presenterProvider;

  private final Provider<PickMachineBiz> bizProvider;

  public POSFra_MembersInjector(
      Provider<PickMachinePresenter> presenterProvider, Provider<PickMachineBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<POSFra> create(
      Provider<PickMachinePresenter> presenterProvider, Provider<PickMachineBiz> bizProvider) {
    return new POSFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(POSFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * The static setters let a single field be set without the providers. They work only because
   * POSFra's fields are package-private and this class shares their package.
   */
  public static void injectPresenter(POSFra instance, PickMachinePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(POSFra instance, PickMachineBiz biz) {
    instance.biz = biz;
  }
}
