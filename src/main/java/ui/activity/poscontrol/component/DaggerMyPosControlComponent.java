/*
 * Wires the POS-control fragments to a presenter and a biz object through the single
 * MyPosControlModule held by the component. A caller gets a Builder, supplies the module and calls
 * build(). Each inject overload then hands off to a private helper that sets the fragment's
 * presenter first and its biz second, through that fragment's members injector. Nothing is cached
 * here: every injection constructs a new MyPosControlPresenter from the module's view and asks the
 * module for the biz again. ChangebackRecordMyFra is the one fragment type that receives nothing.
 */
package ui.activity.poscontrol.component;

import dagger.internal.Preconditions;

import ui.activity.poscontrol.module.MyPosControlModule;
import ui.activity.poscontrol.module.MyPosControlModule_ProvideBizFactory;
import ui.activity.poscontrol.module.MyPosControlModule_ProvideViewFactory;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;
import ui.fragment.PosControl.ActivatedFra;
import ui.fragment.PosControl.ActivatedFra_MembersInjector;
import ui.fragment.PosControl.AuditFailureFra;
import ui.fragment.PosControl.AuditFailureFra_MembersInjector;
import ui.fragment.PosControl.ChangebackRecordMyFra;
import ui.fragment.PosControl.ChangebackRecordOtherFra;
import ui.fragment.PosControl.ChangebackRecordOtherFra_MembersInjector;
import ui.fragment.PosControl.InAuditFra;
import ui.fragment.PosControl.InAuditFra_MembersInjector;
import ui.fragment.PosControl.NotActiveFra;
import ui.fragment.PosControl.NotActiveFra_MembersInjector;
import ui.fragment.PosControl.OpenedFra;
import ui.fragment.PosControl.OpenedFra_MembersInjector;
import ui.fragment.PosControl.PushBackHisToryRecordMyFra;
import ui.fragment.PosControl.PushBackHisToryRecordMyFra_MembersInjector;
import ui.fragment.PosControl.PushBackHisToryRecordOtherFra;
import ui.fragment.PosControl.PushBackHisToryRecordOtherFra_MembersInjector;
import ui.fragment.PosControl.PushBackRecordMyFra;
import ui.fragment.PosControl.PushBackRecordMyFra_MembersInjector;
import ui.fragment.PosControl.PushBackRecordOtherFra;
import ui.fragment.PosControl.PushBackRecordOtherFra_MembersInjector;
import ui.fragment.PosControl.ReachedFra;
import ui.fragment.PosControl.ReachedFra_MembersInjector;

public final class DaggerMyPosControlComponent implements MyPosControlComponent {
    /**
     * Set once from the builder during construction, and non-null from then on because build()
     * refuses a missing module; every presenter and biz lookup reads it.
     */
    private MyPosControlModule myPosControlModule;

    /**
     * Private so that the only way to create a component is Builder.build(), which guarantees the
     * module check has already run.
     */
    private DaggerMyPosControlComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call, passing it whatever view the module provides at that
     * moment. Injecting NotActiveFra and then InAuditFra therefore yields two distinct presenter
     * objects, even if the module returns the same view both times.
     */
    private MyPosControlPresenter getMyPosControlPresenter() {
        return new MyPosControlPresenter(MyPosControlModule_ProvideViewFactory.proxyProvideView(myPosControlModule));
    }

    private void initialize(Builder builder) {
        this.myPosControlModule = builder.myPosControlModule;
    }

    @Override
    public void inject(NotActiveFra fragment) {
        injectNotActiveFra(fragment);
    }

    @Override
    public void inject(InAuditFra fragment) {
        injectInAuditFra(fragment);
    }

    @Override
    public void inject(AuditFailureFra fragment) {
        injectAuditFailureFra(fragment);
    }

    @Override
    public void inject(OpenedFra fragment) {
        injectOpenedFra(fragment);
    }

    @Override
    public void inject(ActivatedFra fragment) {
        injectActivatedFra(fragment);
    }

    @Override
    public void inject(ReachedFra fragment) {
        injectReachedFra(fragment);
    }

    @Override
    public void inject(PushBackRecordMyFra fragment) {
        injectPushBackRecordMyFra(fragment);
    }

    @Override
    public void inject(PushBackHisToryRecordMyFra fragment) {
        injectPushBackHisToryRecordMyFra(fragment);
    }

    @Override
    public void inject(PushBackRecordOtherFra fragment) {
        injectPushBackRecordOtherFra(fragment);
    }

    @Override
    public void inject(ChangebackRecordMyFra fragment) {
        // Nothing is injected into this fragment.
    }

    @Override
    public void inject(ChangebackRecordOtherFra fragment) {
        injectChangebackRecordOtherFra(fragment);
    }

    @Override
    public void inject(PushBackHisToryRecordOtherFra fragment) {
        injectPushBackHisToryRecordOtherFra(fragment);
    }

    private NotActiveFra injectNotActiveFra(NotActiveFra instance) {
        // The presenter is built for this fragment alone, while the biz comes from the module's
        // provideBiz through its factory proxy, called anew for each injection.
        NotActiveFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        NotActiveFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private InAuditFra injectInAuditFra(InAuditFra instance) {
        InAuditFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        InAuditFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private AuditFailureFra injectAuditFailureFra(AuditFailureFra instance) {
        AuditFailureFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        AuditFailureFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private OpenedFra injectOpenedFra(OpenedFra instance) {
        OpenedFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        OpenedFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private ActivatedFra injectActivatedFra(ActivatedFra instance) {
        ActivatedFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        ActivatedFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private ReachedFra injectReachedFra(ReachedFra instance) {
        ReachedFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        ReachedFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private PushBackRecordMyFra injectPushBackRecordMyFra(PushBackRecordMyFra instance) {
        PushBackRecordMyFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        PushBackRecordMyFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private PushBackHisToryRecordMyFra injectPushBackHisToryRecordMyFra(PushBackHisToryRecordMyFra instance) {
        PushBackHisToryRecordMyFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        PushBackHisToryRecordMyFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    private PushBackRecordOtherFra injectPushBackRecordOtherFra(PushBackRecordOtherFra instance) {
        PushBackRecordOtherFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        PushBackRecordOtherFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    /**
     * Follows the same presenter-then-biz order as the other helpers and reads the same module, so
     * every fragment type is configured from one shared module object.
     */
    private ChangebackRecordOtherFra injectChangebackRecordOtherFra(ChangebackRecordOtherFra instance) {
        ChangebackRecordOtherFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        ChangebackRecordOtherFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    /**
     * Returns the instance it received, but the inject overload ignores that value, so callers see
     * the result only through the fragment they passed in.
     */
    private PushBackHisToryRecordOtherFra injectPushBackHisToryRecordOtherFra(PushBackHisToryRecordOtherFra instance) {
        PushBackHisToryRecordOtherFra_MembersInjector.injectPresenter(instance, getMyPosControlPresenter());
        PushBackHisToryRecordOtherFra_MembersInjector.injectBiz(instance, MyPosControlModule_ProvideBizFactory.proxyProvideBiz(myPosControlModule));
        return instance;
    }

    /**
     * Collects the one required module. Each build() call yields a new component that shares the
     * same module object.
     */
    public static final class Builder {
        private MyPosControlModule myPosControlModule;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException instead of letting a later inject reach a null
         * module. For example, builder().build() with no module set reports the module's canonical
         * class name followed by " must be set".
         */
        public MyPosControlComponent build() {
            if (myPosControlModule == null) {
                throw new IllegalStateException(MyPosControlModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyPosControlComponent(this);
        }

        /**
         * Rejects null at this call through Preconditions.checkNotNull, so a null module fails
         * here rather than at build(). It returns this for chaining, as in
         * builder().myPosControlModule(m).build(), and a second call replaces the first module.
         */
        public Builder myPosControlModule(MyPosControlModule myPosControlModule) {
            this.myPosControlModule = Preconditions.checkNotNull(myPosControlModule);
            return this;
        }
    }
}
