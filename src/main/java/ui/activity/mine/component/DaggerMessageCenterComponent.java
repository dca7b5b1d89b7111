/*
 * Implements MessageCenterComponent for two targets, MessageCenterFra and MessageAct, both fed
 * from one MessageCenterModule held as the component's only state. The Builder must receive the
 * module before build. Each inject overload hands its target a newly built MessageCenterPresenter
 * over the module's view, then the module's biz. Injecting the fragment and the activity from one
 * component therefore gives them separate presenters that share a module.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.MessageAct;
import ui.activity.mine.MessageAct_MembersInjector;
import ui.activity.mine.module.MessageCenterModule;
import ui.activity.mine.module.MessageCenterModule_ProvideBizFactory;
import ui.activity.mine.module.MessageCenterModule_ProvideViewFactory;
import ui.activity.mine.presenter.MessageCenterPresenter;
import ui.fragment.MessageCenterFra;
import ui.fragment.MessageCenterFra_MembersInjector;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private MessageCenterModule messageCenterModule;

  private DaggerMessageCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection by both overloads, so the fragment and the activity never receive
   * the same presenter instance.
   */
  private MessageCenterPresenter getMessageCenterPresenter() {
    return new MessageCenterPresenter(
        MessageCenterModule_ProvideViewFactory.proxyProvideView(messageCenterModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.messageCenterModule = builder.messageCenterModule;
  }

  @Override
  public void inject(MessageCenterFra fra) {
    injectMessageCenterFra(fra);
  }

  @Override
  public void inject(MessageAct act) {
    injectMessageAct(act);
  }

  private MessageCenterFra injectMessageCenterFra(MessageCenterFra instance) {
    // The fragment gets its presenter first and then the biz, in the same order as the activity.
    MessageCenterFra_MembersInjector.injectPresenter(instance, getMessageCenterPresenter());
    MessageCenterFra_MembersInjector.injectBiz(instance,
        MessageCenterModule_ProvideBizFactory.proxyProvideBiz(messageCenterModule));

    return instance;
  }

  private MessageAct injectMessageAct(MessageAct instance) {
    // Same steps as for the fragment but through MessageAct's injector, with its own new
    // presenter.
    MessageAct_MembersInjector.injectPresenter(instance, getMessageCenterPresenter());
    MessageAct_MembersInjector.injectBiz(instance,
        MessageCenterModule_ProvideBizFactory.proxyProvideBiz(messageCenterModule));

    return instance;
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private Builder() {}

    public MessageCenterComponent build() {
      // Throws IllegalStateException naming MessageCenterModule when the module was never set.
      if (messageCenterModule == null) {
        throw new IllegalStateException(
            MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      // Null is refused here, so build only detects a setter that was never called.
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }
  }
}
