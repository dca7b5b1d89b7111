/*
 * Dagger factory that produces MessageCenterPresenter instances using a view taken from its
 * provider.
 */
package ui.activity.mine.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ui.activity.mine.contract.MessageCenterContract;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.View> viewProvider;

  public MessageCenterPresenter_Factory(Provider<MessageCenterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // No caching: each get obtains a view from the provider and returns a new presenter.
    return provideInstance(viewProvider);
  }

  public static MessageCenterPresenter provideInstance(Provider<MessageCenterContract.View> viewProvider) {
    return new MessageCenterPresenter(viewProvider.get());
  }

  public static MessageCenterPresenter_Factory create(Provider<MessageCenterContract.View> viewProvider) {
    return new MessageCenterPresenter_Factory(viewProvider);
  }

  /**
   * Builds a presenter from a view handed over directly, with no provider.
   */
  public static MessageCenterPresenter newMessageCenterPresenter(MessageCenterContract.View view) {
    return new MessageCenterPresenter(view);
  }
}
