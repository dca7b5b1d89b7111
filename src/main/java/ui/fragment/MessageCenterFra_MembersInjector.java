/*
 * Dagger members injector for MessageCenterFra. Every injectMembers call draws a value from each
 * provider, presenter first and biz second, and stores it through static setters that assign the
 * fragment's package-private fields.
 */
package ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.presenter.MessageCenterPresenter;

public final class MessageCenterFra_MembersInjector implements MembersInjector<MessageCenterFra> {
  private final Provider<MessageCenterPresenter> presenterProvider;

  private final Provider<MessageCenterBiz> bizProvider;

  public MessageCenterFra_MembersInjector(
      Provider<MessageCenterPresenter> presenterProvider, Provider<MessageCenterBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MessageCenterFra> create(
      Provider<MessageCenterPresenter> presenterProvider,
      Provider<MessageCenterBiz> bizProvider) {
    return new MessageCenterFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MessageCenterFra instance) {
    // Whether these calls return shared instances depends on the providers' scoping, which this
    // class does not control.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MessageCenterFra instance, MessageCenterPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field assignment, so MessageCenterFra.biz must not become private.
   */
  public static void injectBiz(MessageCenterFra instance, MessageCenterBiz biz) {
    instance.biz = biz;
  }
}
