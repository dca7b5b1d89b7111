/*
 * Fills ReturnIncomeAct's presenter and biz fields from Dagger providers. injectMembers takes one
 * instance from each provider and writes it directly into the package-visible fields, presenter
 * first and then biz.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.ReturnIncomeBiz;
import ui.activity.mine.presenter.ReturnIncomePresenter;

public final class ReturnIncomeAct_MembersInjector implements MembersInjector<ReturnIncomeAct> {
  private final Provider<ReturnIncomePresenter> presenterProvider;
  private final Provider<ReturnIncomeBiz> bizProvider;

  public ReturnIncomeAct_MembersInjector(
      Provider<ReturnIncomePresenter> presenterProvider, Provider<ReturnIncomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Static factory that mirrors the constructor.
   */
  public static MembersInjector<ReturnIncomeAct> create(
      Provider<ReturnIncomePresenter> presenterProvider, Provider<ReturnIncomeBiz> bizProvider) {
    return new ReturnIncomeAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ReturnIncomeAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * These static helpers can assign the activity's fields directly because they are
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(
      ReturnIncomeAct instance, ReturnIncomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ReturnIncomeAct instance, ReturnIncomeBiz biz) {
    instance.biz = biz;
  }
}
