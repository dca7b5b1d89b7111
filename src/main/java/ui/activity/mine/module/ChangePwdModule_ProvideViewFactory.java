/*
 * Dagger Factory that hands out the ChangePwdContract.View held by a ChangePwdModule; get and
 * provideInstance both end in module.provideView, so every call returns the one view passed to
 * that module's constructor.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.ChangePwdContract;

public final class ChangePwdModule_ProvideViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return provideInstance(module);
  }

  public static ChangePwdContract.View provideInstance(ChangePwdModule module) {
    return proxyProvideView(module);
  }

  /**
   * Only stores the module; the view is read each time get runs.
   */
  public static ChangePwdModule_ProvideViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideViewFactory(module);
  }

  public static ChangePwdContract.View proxyProvideView(ChangePwdModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, rather than passing null to a consumer.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
