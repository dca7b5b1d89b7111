/*
 * Fills MessageAct's presenter and biz fields from two providers. injectMembers takes one instance
 * from each provider, presenter first and then biz, and stores them through the static helpers.
 * Those helpers can also be used directly with ready instances. The fields are package-private, so
 * this class in the same package can assign them.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.MessageCenterBiz;
import ui.activity.mine.presenter.MessageCenterPresenter;

public final class MessageAct_MembersInjector implements MembersInjector<MessageAct> {
  private final Provider<MessageCenterPresenter> presenterProvider;
  private final Provider<MessageCenterBiz> bizProvider;

  public MessageAct_MembersInjector(Provider<MessageCenterPresenter> presenterProvider, Provider<MessageCenterBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MessageAct> create(Provider<MessageCenterPresenter> presenterProvider, Provider<MessageCenterBiz> bizProvider) {
    return new MessageAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MessageAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MessageAct instance, MessageCenterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MessageAct instance, MessageCenterBiz biz) {
    instance.biz = biz;
  }
}
