/*
 * Dagger Factory that supplies MessageCenterBiz from a MessageCenterModule: get and
 * provideInstance both lead to proxyProvideBiz and module.provideBiz, so each get produces a new
 * instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.MessageCenterBiz;

public final class MessageCenterModule_ProvideBizFactory implements Factory<MessageCenterBiz> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideBizFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterBiz get() {
    return provideInstance(module);
  }

  public static MessageCenterBiz provideInstance(MessageCenterModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Only wraps the module; no MessageCenterBiz is created until get is called.
   */
  public static MessageCenterModule_ProvideBizFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideBizFactory(module);
  }

  public static MessageCenterBiz proxyProvideBiz(MessageCenterModule instance) {
    // Throws NullPointerException with this message if provideBiz returns null, since that method
    // is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
