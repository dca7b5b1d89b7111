/*
 * Fills the presenter and biz fields of ChangebackRecordOtherFra from two Providers. injectMembers
 * takes one instance from each provider per call and assigns it through the static helpers, which
 * write the package-visible fields directly. The fragment reads both fields in onCreateView right
 * after the component's inject call, so that call has to come first.
 */
package ui.fragment.PosControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.poscontrol.biz.MyPosControlBiz;
import ui.activity.poscontrol.presenter.MyPosControlPresenter;

public final class ChangebackRecordOtherFra_MembersInjector
        implements MembersInjector<ChangebackRecordOtherFra> {
    private final Provider<MyPosControlPresenter> presenterProvider;
    private final Provider<MyPosControlBiz> bizProvider;

    public ChangebackRecordOtherFra_MembersInjector(
            Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<ChangebackRecordOtherFra> create(
            Provider<MyPosControlPresenter> presenterProvider, Provider<MyPosControlBiz> bizProvider) {
        return new ChangebackRecordOtherFra_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(ChangebackRecordOtherFra instance) {
        // presenter is assigned before biz; whether get() returns a new or a shared instance
        // depends on how each provider is scoped.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Static, so a caller that already holds a presenter can set it on an instance without
     * building an injector.
     */
    public static void injectPresenter(
            ChangebackRecordOtherFra instance, MyPosControlPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(ChangebackRecordOtherFra instance, MyPosControlBiz biz) {
        instance.biz = biz;
    }
}
