/*
 * Supplies the POS-control activities with a presenter and a biz object drawn from one
 * PosControlMainModule. Build the component with builder().posControlMainModule(m).build(), then
 * call the inject overload that matches the activity. That overload routes to a private helper
 * that sets the presenter and then the biz through the activity's members injector. Each injection
 * constructs its own PosControlMainPresenter around the module's view, so no presenter is shared
 * between activities.
 */
package ui.activity.poscontrol.component;

import dagger.internal.Preconditions;

import ui.activity.poscontrol.ChangeBackAct;
import ui.activity.poscontrol.ChangeBackAct_MembersInjector;
import ui.activity.poscontrol.HasPushAct;
import ui.activity.poscontrol.HasPushAct_MembersInjector;
import ui.activity.poscontrol.HasPushPosAct;
import ui.activity.poscontrol.HasPushPosAct_MembersInjector;
import ui.activity.poscontrol.PosControlMainAct;
import ui.activity.poscontrol.PosControlMainAct_MembersInjector;
import ui.activity.poscontrol.PushBackControlAct;
import ui.activity.poscontrol.PushBackControlAct_MembersInjector;
import ui.activity.poscontrol.module.PosControlMainModule;
import ui.activity.poscontrol.module.PosControlMainModule_ProvideBizFactory;
import ui.activity.poscontrol.module.PosControlMainModule_ProvideViewFactory;
import ui.activity.poscontrol.presenter.PosControlMainPresenter;

public final class DaggerPosControlMainComponent implements PosControlMainComponent {
    /**
     * Copied from the builder in initialize and guaranteed non-null by the check in build(); every
     * presenter and biz lookup reads it.
     */
    private PosControlMainModule posControlMainModule;

    private DaggerPosControlMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: injecting HasPushAct and then ChangeBackAct calls this twice and yields two
     * presenters, each wrapping the view the module returns at that call.
     */
    private PosControlMainPresenter getPosControlMainPresenter() {
        return new PosControlMainPresenter(PosControlMainModule_ProvideViewFactory.proxyProvideView(posControlMainModule));
    }

    private void initialize(Builder builder) {
        this.posControlMainModule = builder.posControlMainModule;
    }

    @Override
    public void inject(PosControlMainAct act) {
        injectPosControlMainAct(act);
    }

    @Override
    public void inject(HasPushAct act) {
        injectHasPushAct(act);
    }

    @Override
    public void inject(ChangeBackAct act) {
        injectChangeBackAct(act);
    }

    @Override
    public void inject(HasPushPosAct act) {
        injectHasPushPosAct(act);
    }

    @Override
    public void inject(PushBackControlAct act) {
        injectPushBackControlAct(act);
    }

    /**
     * The presenter is assigned before the biz. The biz is requested from the module on every call
     * rather than stored in this component.
     */
    private PosControlMainAct injectPosControlMainAct(PosControlMainAct instance) {
        PosControlMainAct_MembersInjector.injectPresenter(instance, getPosControlMainPresenter());
        PosControlMainAct_MembersInjector.injectBiz(instance, PosControlMainModule_ProvideBizFactory.proxyProvideBiz(posControlMainModule));
        return instance;
    }

    private HasPushAct injectHasPushAct(HasPushAct instance) {
        HasPushAct_MembersInjector.injectPresenter(instance, getPosControlMainPresenter());
        HasPushAct_MembersInjector.injectBiz(instance, PosControlMainModule_ProvideBizFactory.proxyProvideBiz(posControlMainModule));
        return instance;
    }

    private ChangeBackAct injectChangeBackAct(ChangeBackAct instance) {
        ChangeBackAct_MembersInjector.injectPresenter(instance, getPosControlMainPresenter());
        ChangeBackAct_MembersInjector.injectBiz(instance, PosControlMainModule_ProvideBizFactory.proxyProvideBiz(posControlMainModule));
        return instance;
    }

    private HasPushPosAct injectHasPushPosAct(HasPushPosAct instance) {
        HasPushPosAct_MembersInjector.injectPresenter(instance, getPosControlMainPresenter());
        HasPushPosAct_MembersInjector.injectBiz(instance, PosControlMainModule_ProvideBizFactory.proxyProvideBiz(posControlMainModule));
        return instance;
    }

    /**
     * The last helper follows the same two-step pattern, so adding an activity type means adding a
     * matching inject overload and a helper of this shape.
     */
    private PushBackControlAct injectPushBackControlAct(PushBackControlAct instance) {
        PushBackControlAct_MembersInjector.injectPresenter(instance, getPosControlMainPresenter());
        PushBackControlAct_MembersInjector.injectBiz(instance, PosControlMainModule_ProvideBizFactory.proxyProvideBiz(posControlMainModule));
        return instance;
    }

    public static final class Builder {
        private PosControlMainModule posControlMainModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module class when no module was supplied, so an
         * unconfigured component can never be created.
         */
        public PosControlMainComponent build() {
            if (posControlMainModule == null) {
                throw new IllegalStateException(PosControlMainModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPosControlMainComponent(this);
        }

        /**
         * A null argument fails right here through Preconditions.checkNotNull; a second call
         * replaces the first module, and this returns the builder for chaining.
         */
        public Builder posControlMainModule(PosControlMainModule posControlMainModule) {
            this.posControlMainModule = Preconditions.checkNotNull(posControlMainModule);
            return this;
        }
    }
}
