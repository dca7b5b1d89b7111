/*
 * Dagger members injector for AreaAct. It keeps one provider for the presenter and one for the
 * biz. injectMembers pulls an instance from each and assigns it to the activity's package-visible
 * fields. The static inject methods perform the same single-field writes for callers that already
 * hold the instances.
 */
package ui.activity.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.home.biz.AreaBiz;
import ui.activity.home.presenter.AreaPresenter;

public final class AreaAct_MembersInjector implements MembersInjector<AreaAct> {
    private final Provider<AreaPresenter> presenterProvider;

    private final Provider<AreaBiz> bizProvider;

    public AreaAct_MembersInjector(
            Provider<AreaPresenter> presenterProvider, Provider<AreaBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<AreaAct> create(
            Provider<AreaPresenter> presenterProvider, Provider<AreaBiz> bizProvider) {
        return new AreaAct_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(AreaAct instance) {
        // The presenter is assigned before the biz. Each get may create a new instance or return a
        // shared one, depending on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(AreaAct instance, AreaPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(AreaAct instance, AreaBiz biz) {
        instance.biz = biz;
    }
}
