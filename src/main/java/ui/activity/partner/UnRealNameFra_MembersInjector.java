/*
 * Gives an UnRealNameFra its presenter and biz by taking one instance from each Provider and
 * writing it into the fragment's package-private fields.
 */
package ui.activity.partner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.partner.biz.PartnerBiz;
import ui.activity.partner.presenter.PartnerPresenter;

public final class UnRealNameFra_MembersInjector implements MembersInjector<UnRealNameFra> {
  private final Provider<PartnerPresenter> presenterProvider;

  private final Provider<PartnerBiz> bizProvider;

  public UnRealNameFra_MembersInjector(
      Provider<PartnerPresenter> presenterProvider, Provider<PartnerBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<UnRealNameFra> create(
      Provider<PartnerPresenter> presenterProvider, Provider<PartnerBiz> bizProvider) {
    return new UnRealNameFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(UnRealNameFra instance) {
    // The presenter is set before the biz, and each value comes from a new get() call on its
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * A direct field write, which only works because the fragment's presenter and biz fields are not
   * private.
   */
  public static void injectPresenter(UnRealNameFra instance, PartnerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(UnRealNameFra instance, PartnerBiz biz) {
    instance.biz = biz;
  }
}
