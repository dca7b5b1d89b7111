/*
 * Exposes the module's provideBiz as a Factory. get, provideInstance and proxyProvideBiz all route
 * to that one call, and its result is checked for null before it is returned.
 */
package ui.activity.poscontrol.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.poscontrol.biz.MyPosControlBiz;

public final class MyPosControlModule_ProvideBizFactory implements Factory<MyPosControlBiz> {
  private final MyPosControlModule module;

  public MyPosControlModule_ProvideBizFactory(MyPosControlModule module) {
    this.module = module;
  }

  @Override
  public MyPosControlBiz get() {
    return provideInstance(module);
  }

  public static MyPosControlBiz provideInstance(MyPosControlModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * Only holds the module; no business object is made until get is called.
   */
  public static MyPosControlModule_ProvideBizFactory create(MyPosControlModule module) {
    return new MyPosControlModule_ProvideBizFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if provideBiz returns null, since the method
   * is not marked nullable.
   */
  public static MyPosControlBiz proxyProvideBiz(MyPosControlModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
