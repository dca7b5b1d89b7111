/*
 * Dagger Factory that hands out the MessageCenterContract.View held by a MessageCenterModule; get,
 * provideInstance and proxyProvideView all chain to module.provideView, so every call returns the
 * view that module was built with.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.MessageCenterContract;

public final class MessageCenterModule_ProvideViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    return provideInstance(module);
  }

  public static MessageCenterContract.View provideInstance(MessageCenterModule module) {
    return proxyProvideView(module);
  }

  /**
   * Only stores the module; the view is read from it each time get runs.
   */
  public static MessageCenterModule_ProvideViewFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideViewFactory(module);
  }

  public static MessageCenterContract.View proxyProvideView(MessageCenterModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException with the
    // message instead of returning null to the consumer.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
