/*
 * Lets Dagger obtain the PersonalCenterContract.View stored in a PersonalCenterModule. get calls
 * provideInstance, then proxyProvideView, so every call returns the same view object the module
 * was constructed with; the static methods also work without a factory instance, given a module.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.contract.PersonalCenterContract;

public final class PersonalCenterModule_ProvideViewFactory implements Factory<PersonalCenterContract.View> {
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvideViewFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterContract.View get() {
    return provideInstance(module);
  }

  public static PersonalCenterContract.View provideInstance(PersonalCenterModule module) {
    return proxyProvideView(module);
  }

  public static PersonalCenterModule_ProvideViewFactory create(PersonalCenterModule module) {
    return new PersonalCenterModule_ProvideViewFactory(module);
  }

  public static PersonalCenterContract.View proxyProvideView(PersonalCenterModule instance) {
    // If that view was null, this throws a NullPointerException with the message below rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
