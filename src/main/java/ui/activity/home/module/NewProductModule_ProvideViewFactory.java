/*
 * Exposes NewProductModule.provideView as a Factory. get() leads through provideInstance to
 * proxyProvideView, where the stored view is checked for null.
 */
package ui.activity.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.activity.home.contract.NewProductContract;

public final class NewProductModule_ProvideViewFactory implements Factory<NewProductContract.View> {
    private final NewProductModule module;

    public NewProductModule_ProvideViewFactory(NewProductModule module) {
        this.module = module;
    }

    @Override
    public NewProductContract.View get() {
        // Reads the module's field on each call, so all calls return the same view for one module.
        return provideInstance(module);
    }

    public static NewProductContract.View provideInstance(NewProductModule module) {
        return proxyProvideView(module);
    }

    public static NewProductModule_ProvideViewFactory create(NewProductModule module) {
        return new NewProductModule_ProvideViewFactory(module);
    }

    public static NewProductContract.View proxyProvideView(NewProductModule instance) {
        // Throws a NullPointerException with this message if NewProductModule was built with a
        // null view. Otherwise it returns the stored view unchanged.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
