/*
 * Fills the presenter and biz fields of InAuditFra from two Providers. injectMembers takes one
 * instance from each provider per call and passes it to the static helpers, which write the
 * package-visible fields. onCreateView calls presenter.setBiz right after inject, so both fields
 * must be set by then.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class InAuditFra_MembersInjector implements MembersInjector<InAuditFra> {
    private final Provider<MyPosControlPresenter> presenterProvider;
    private final Provider<MyPosControlBiz> bizProvider;

    public InAuditFra_MembersInjector(
            Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<InAuditFra> create(
            Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
        return new InAuditFra_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(InAuditFra instance) {
        // presenter is assigned before biz; the provider's scoping decides whether get() returns a
        // shared instance or a new one.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Static, so a caller can set a presenter it already holds on an instance without creating an
     * injector.
     */
    public static void injectPresenter(
            InAuditFra instance, MyPosControlPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(InAuditFra instance, MyPosControlBiz biz) {
        instance.biz = biz;
    }
}
