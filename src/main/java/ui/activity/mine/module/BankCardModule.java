/*
 * Dagger module for the bank card screen: it holds the view given to its constructor and hands it
 * out, and builds a new BankCardBiz on each provideBiz call.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.BankCardBiz;
import ui.activity.mine.contract.BankCardContract;

@Module
public class BankCardModule {
    private BankCardContract.View view;

    public BankCardModule(BankCardContract.View view) {
        this.view = view;
    }
    @Provides
    public BankCardContract.View provideView(){
        return  view;
    }
    @Provides
    public BankCardBiz provideBiz(){
        return new BankCardBiz();
    }

}
