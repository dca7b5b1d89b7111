/*
 * Fills RealNameFra's two injected fields from Dagger providers. injectMembers takes a
 * PartnerPresenter and then a PartnerBiz, and assigns each directly to its package-visible field.
 * The static injectPresenter and injectBiz methods each set one field, and create builds the
 * injector from the two providers.
 */
package ui.activity.partner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.partner.biz.PartnerBiz;
import ui.activity.partner.presenter.PartnerPresenter;

public final class RealNameFra_MembersInjector implements MembersInjector<RealNameFra> {
  private final Provider<PartnerPresenter> presenterProvider;

  private final Provider<PartnerBiz> bizProvider;

  public RealNameFra_MembersInjector(Provider<PartnerPresenter> presenterProvider, Provider<PartnerBiz> bizProvider) {  
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<RealNameFra> create(Provider<PartnerPresenter> presenterProvider, Provider<PartnerBiz> bizProvider) {  
    return new RealNameFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RealNameFra instance) {  
    // Both fields are set before this returns; RealNameFra relies on that when it calls setBiz
    // right after injection.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }
  
  public static void injectPresenter(RealNameFra instance, PartnerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(RealNameFra instance, PartnerBiz biz) {
    instance.biz = biz;
  }
}
