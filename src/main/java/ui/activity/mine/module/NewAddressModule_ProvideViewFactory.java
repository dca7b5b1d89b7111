/*
 * Lets Dagger obtain the NewAddressContract.View stored in a NewAddressModule. get runs
 * provideInstance, then proxyProvideView, so every call returns the same view object that was
 * passed to the module's constructor.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.NewAddressContract;

public final class NewAddressModule_ProvideViewFactory implements Factory<NewAddressContract.View> {
  private final NewAddressModule module;

  public NewAddressModule_ProvideViewFactory(NewAddressModule module) {
    this.module = module;
  }

  @Override
  public NewAddressContract.View get() {
    return provideInstance(module);
  }

  public static NewAddressContract.View provideInstance(NewAddressModule module) {
    return proxyProvideView(module);
  }

  public static NewAddressModule_ProvideViewFactory create(NewAddressModule module) {
    return new NewAddressModule_ProvideViewFactory(module);
  }

  public static NewAddressContract.View proxyProvideView(NewAddressModule instance) {
    // If that view was null, this throws a NullPointerException with the message below rather than
    // injecting null into whatever requested the view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
