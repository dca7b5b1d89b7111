/*
 * Fills an AchievementFra's presenter and biz fields from one AchievementFragmentModule. A caller
 * obtains a Builder, hands it the module, and calls build. The component then keeps that module
 * and consults it on every inject call. Each injection makes a fresh AchievementFragmentPresenter
 * around the module's view and asks the module's biz factory for the biz value, so the component
 * itself caches neither.
 */
package ui.activity.profit.component;

import dagger.internal.Preconditions;

import ui.activity.profit.module.AchievementFragmentModule;
import ui.activity.profit.module.AchievementFragmentModule_ProvideBizFactory;
import ui.activity.profit.module.AchievementFragmentModule_ProvideViewFactory;
import ui.activity.profit.presenter.AchievementFragmentPresenter;
import ui.fragment.AchievementFra;
import ui.fragment.AchievementFra_MembersInjector;

public final class DaggerAchievementFragmentComponent implements AchievementFragmentComponent {
    /**
     * Set once from the builder during construction and never reassigned afterwards; build
     * guarantees it is non-null.
     */
    private AchievementFragmentModule achievementFragmentModule;

    private DaggerAchievementFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /** Returns a new Builder to build {@link AchievementFragmentComponent} instances. */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter per call, so two injected fragments never share one.
     */
    private AchievementFragmentPresenter getAchievementFragmentPresenter() {
        return new AchievementFragmentPresenter(AchievementFragmentModule_ProvideViewFactory.proxyProvideView(achievementFragmentModule));
    }

    private void initialize(final Builder builder) {
        this.achievementFragmentModule = builder.achievementFragmentModule;
    }

    @Override
    public void inject(AchievementFra fra) {
        injectAchievementFra(fra);
    }

    private AchievementFra injectAchievementFra(AchievementFra instance) {
        AchievementFra_MembersInjector.injectPresenter(instance, getAchievementFragmentPresenter());
        AchievementFra_MembersInjector.injectBiz(instance, AchievementFragmentModule_ProvideBizFactory.proxyProvideBiz(achievementFragmentModule));
        return instance;
    }

    /** A builder for DaggerAchievementFragmentComponent. */
    public static final class Builder {
        private AchievementFragmentModule achievementFragmentModule;

        private Builder() {}

        public AchievementFragmentComponent build() {
            // Calling build before achievementFragmentModule throws here. For example,
            // builder().build() fails with the module's canonical name followed by must be set.
            if (achievementFragmentModule == null) {
                throw new IllegalStateException(AchievementFragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAchievementFragmentComponent(this);
        }

        public Builder achievementFragmentModule(AchievementFragmentModule achievementFragmentModule) {
            this.achievementFragmentModule = Preconditions.checkNotNull(achievementFragmentModule);
            return this;
        }
    }
}
