/*
 * Fills the two @Inject fields of ConfirmOrderAct from providers. injectMembers takes one instance
 * from each provider per call, presenter first and then biz, and hands them to static setters that
 * write the activity's package-private fields directly, which is why those fields cannot be
 * private.
 */
package ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.order.biz.ConfirmOrderBiz;
import ui.activity.order.presenter.ConfirmOrderPresenter;

public final class ConfirmOrderAct_MembersInjector implements MembersInjector<ConfirmOrderAct> {
    private final Provider<ConfirmOrderPresenter> presenterProvider;

    private final Provider<ConfirmOrderBiz> bizProvider;

    public ConfirmOrderAct_MembersInjector(
            Provider<ConfirmOrderPresenter> presenterProvider, Provider<ConfirmOrderBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<ConfirmOrderAct> create(
            Provider<ConfirmOrderPresenter> presenterProvider, Provider<ConfirmOrderBiz> bizProvider) {
        return new ConfirmOrderAct_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(ConfirmOrderAct instance) {
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance or a provider.
     */
    public static void injectPresenter(ConfirmOrderAct instance, ConfirmOrderPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(ConfirmOrderAct instance, ConfirmOrderBiz biz) {
        instance.biz = biz;
    }
}
