/*
 * Lets Dagger obtain a PersonalCenterBiz from the PersonalCenterModule passed to create or the
 * constructor. get delegates to provideInstance, which delegates to proxyProvideBiz; since
 * provideBiz constructs a new object and nothing is cached here, each get returns a different
 * instance.
 */
package ui.activity.mine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.mine.biz.PersonalCenterBiz;

public final class PersonalCenterModule_ProvideBizFactory implements Factory<PersonalCenterBiz> {
  private final PersonalCenterModule module;

  public PersonalCenterModule_ProvideBizFactory(PersonalCenterModule module) {
    this.module = module;
  }

  @Override
  public PersonalCenterBiz get() {
    return provideInstance(module);
  }

  public static PersonalCenterBiz provideInstance(PersonalCenterModule module) {
    return proxyProvideBiz(module);
  }

  public static PersonalCenterModule_ProvideBizFactory create(PersonalCenterModule module) {
    return new PersonalCenterModule_ProvideBizFactory(module);
  }

  public static PersonalCenterBiz proxyProvideBiz(PersonalCenterModule instance) {
    // If provideBiz returns null, this throws a NullPointerException carrying the message below,
    // so the failure surfaces at injection time.
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
