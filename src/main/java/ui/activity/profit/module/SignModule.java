/*
 * Dagger module that keeps the SignContract.View passed to its constructor and binds it, together
 * with a SignBiz, into the graph.
 */
package ui.activity.profit.module;

import dagger.Provides;

import ui.activity.profit.biz.SignBiz;
import ui.activity.profit.contract.SignContract;

@dagger.Module
public class SignModule {

    private SignContract.View view;
    public SignModule(SignContract.View view){
        this.view = view;
    }

    @Provides
    public SignContract.View provideView(){
        return view;
    }

    /**
     * Each call builds a new SignBiz; nothing is cached.
     */
    @Provides
    public SignBiz provideBiz(){
        return new SignBiz();
    }
}
