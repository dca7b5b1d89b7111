/*
 * Dagger module holding the TradeRecordContract.View given at construction and exposing it,
 * together with a new TradeRecordBiz per call, as injectable bindings.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.TradeRecordBiz;
import ui.activity.profit.contract.TradeRecordContract;

@dagger.Module
public class TradeRecordModule {

    private TradeRecordContract.View view;
    public TradeRecordModule(TradeRecordContract.View view){
        this.view = view;
    }

    @Provides
    public TradeRecordContract.View provideView(){
        return view;
    }

    @Provides
    public TradeRecordBiz provideBiz(){
        return new TradeRecordBiz();
    }
}
