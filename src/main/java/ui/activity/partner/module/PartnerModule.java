/*
 * Holds the view passed to its constructor and supplies it to the component, along with a new
 * PartnerBiz on every request.
 */
package ui.activity.partner.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.partner.biz.PartnerBiz;
import ui.activity.partner.contract.PartnerContract;

@Module
public class PartnerModule {

    /**
     * A null view is accepted here and only fails later, when proxyProvideView checks it.
     */
    private   PartnerContract.View  view;

    public PartnerModule(PartnerContract.View view) {
        this.view = view;
    }

    @Provides
    public PartnerContract.View provideView() {
        return view;
    }

    @Provides
    public PartnerBiz provideBiz() {
        return new PartnerBiz();
    }

}
