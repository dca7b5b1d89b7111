/*
 * Wires the fragments MPOSFra and POSFra from one PickMachineModule. The Builder must be given the
 * module before build(), and the component keeps that module for its whole life. Each inject call
 * passes the fragment a newly constructed PickMachinePresenter, wrapped around the module's view,
 * plus the biz object that the module provides, through the fragments' member-injector helpers.
 */
package ui.activity.home.component;

import dagger.internal.Preconditions;

import ui.activity.home.module.PickMachineModule;
import ui.activity.home.module.PickMachineModule_ProvideBizFactory;
import ui.activity.home.module.PickMachineModule_ProvideViewFactory;
import ui.activity.home.presenter.PickMachinePresenter;
import ui.fragment.MPOSFra;
import ui.fragment.MPOSFra_MembersInjector;
import ui.fragment.POSFra;
import ui.fragment.POSFra_MembersInjector;

public final class DaggerPickMachineComponent implements PickMachineComponent {
    /**
     * Set once from the Builder. Because build() refuses a missing module, every provider call
     * below can dereference it without a check.
     */
    private PickMachineModule pickMachineModule;

    private DaggerPickMachineComponent(DaggerPickMachineComponent.Builder builder) {
        initialize(builder);
    }

    public static DaggerPickMachineComponent.Builder builder() {
        return new DaggerPickMachineComponent.Builder();
    }

    @Override
    public void inject(MPOSFra mPOSFra) {
        injectMPOSFra(mPOSFra);
    }

    @Override
    public void inject(POSFra pOSFra) {
        injectPOSFra(pOSFra);
    }

    /**
     * Called only from the constructor; it copies the module so that the Builder is not needed
     * afterwards.
     */
    private void initialize(final DaggerPickMachineComponent.Builder builder) {
        this.pickMachineModule = builder.pickMachineModule;
    }

    /**
     * The presenter is injected before the biz. Each call constructs a new presenter, so MPOSFra
     * and POSFra never share one, even when both are injected by the same component.
     */
    private MPOSFra injectMPOSFra(MPOSFra instance) {
        MPOSFra_MembersInjector.injectPresenter(instance, getPickMachinePresenter());
        MPOSFra_MembersInjector.injectBiz(instance, PickMachineModule_ProvideBizFactory.proxyProvideBiz(pickMachineModule));
        return instance;
    }

    private POSFra injectPOSFra(POSFra instance) {
        POSFra_MembersInjector.injectPresenter(instance, getPickMachinePresenter());
        POSFra_MembersInjector.injectBiz(instance, PickMachineModule_ProvideBizFactory.proxyProvideBiz(pickMachineModule));
        return instance;
    }

    /**
     * A new PickMachinePresenter is built on every call; nothing is cached between injections.
     */
    private PickMachinePresenter getPickMachinePresenter() {
        return new PickMachinePresenter(PickMachineModule_ProvideViewFactory.proxyProvideView(pickMachineModule));
    }

    public static final class Builder {
        private PickMachineModule pickMachineModule;

        private Builder() {
        }

        public DaggerPickMachineComponent.Builder pickMachineModule(PickMachineModule pickMachineModule) {
            // Rejects null at once with a NullPointerException, so build() only has to catch a
            // module that was never set.
            this.pickMachineModule = Preconditions.checkNotNull(pickMachineModule);
            return this;
        }

        public PickMachineComponent build() {
            // Calling build() before pickMachineModule(...) ends here with an
            // IllegalStateException that names the module class.
            if (pickMachineModule == null) {
                throw new IllegalStateException(PickMachineModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPickMachineComponent(this);
        }
    }

}
