/*
 * Supplies the bindings behind the enterprise screen. provideView returns the view passed to the
 * constructor, and provideBiz builds an EnterPriseassistanceBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.EnterPriseassistanceBiz;
import ui.activity.home.contract.EnterPriseassistanceContract;

@Module
public class EnterPriseassistanceModule {
    /**
     * Kept as passed in, with no check. A null view only surfaces when the view factory calls
     * proxyProvideView.
     */
    private EnterPriseassistanceContract.View view;

    public EnterPriseassistanceModule(EnterPriseassistanceContract.View view){
        this.view = view;
    }

    @Provides
    public EnterPriseassistanceContract.View provideView(){
        return view;
    }

    @Provides
    public EnterPriseassistanceBiz provideBiz(){
        // Returns a new EnterPriseassistanceBiz for each call, so repeated injections do not share
        // one.
        return new EnterPriseassistanceBiz();
    }

}
