/*
 * Supplies the credit-card screen's bindings: the view given at construction, returned unchanged,
 * and a CreditCardsBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.CreditCardsBiz;
import ui.activity.home.contract.CreditCardsContract;

@Module
public class CreditCardsModule {
    /**
     * Stored without a check. A null view is only caught when proxyProvideView requests it.
     */
    private CreditCardsContract.View view;

    public CreditCardsModule(CreditCardsContract.View view){
        this.view = view;
    }

    @Provides
    public CreditCardsContract.View provideView(){
        return view;
    }

    @Provides
    public CreditCardsBiz provideBiz(){
        // Returns a new CreditCardsBiz for each call.
        return new CreditCardsBiz();
    }

}
