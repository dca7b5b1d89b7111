/*
 * Dagger members injector for ModleAct. It holds one provider for the presenter and one for the
 * biz. injectMembers takes one instance from each provider and writes it into the activity's
 * package-visible fields. The static inject methods perform the same single-field writes with
 * instances supplied by the caller.
 */
package ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.profit.biz.ProfitBiz;
import ui.activity.profit.presenter.ProfitPresenter;

public final class ModleAct_MembersInjector implements MembersInjector<ModleAct> {
    private final Provider<ProfitPresenter> presenterProvider;

    private final Provider<ProfitBiz> bizProvider;

    public ModleAct_MembersInjector(
            Provider<ProfitPresenter> presenterProvider, Provider<ProfitBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<ModleAct> create(
            Provider<ProfitPresenter> presenterProvider, Provider<ProfitBiz> bizProvider) {
        return new ModleAct_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(ModleAct instance) {
        // The presenter is obtained and assigned before the biz. Whether each get returns a fresh
        // or a shared instance depends on the provider's scope.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(ModleAct instance, ProfitPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(ModleAct instance, ProfitBiz biz) {
        instance.biz = biz;
    }
}
