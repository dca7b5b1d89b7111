/*
 * Fills ComplaintAct's presenter and biz fields from two providers. injectMembers asks each
 * provider for an instance, presenter first and then biz, and stores them through the static
 * helpers. Those helpers can also be called directly with ready-made instances. The target fields
 * are package-private, so this class in the same package can assign them.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.ComplaintBiz;
import ui.activity.mine.presenter.ComplaintPresenter;

public final class ComplaintAct_MembersInjector implements MembersInjector<ComplaintAct> {
  private final Provider<ComplaintPresenter> presenterProvider;
  private final Provider<ComplaintBiz> bizProvider;

  public ComplaintAct_MembersInjector(Provider<ComplaintPresenter> presenterProvider, Provider<ComplaintBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ComplaintAct> create(Provider<ComplaintPresenter> presenterProvider, Provider<ComplaintBiz> bizProvider) {
    return new ComplaintAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ComplaintAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ComplaintAct instance, ComplaintPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ComplaintAct instance, ComplaintBiz biz) {
    instance.biz = biz;
  }
}
