/*
 * Supplies the product-order bindings: the view given at construction, returned unchanged, and a
 * NewProductBiz.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.NewProductBiz;
import ui.activity.home.contract.NewProductContract;

@Module
public class NewProductModule {

    /**
     * Held as passed in, with no check. A null view only fails once the view factory asks for it.
     */
    private NewProductContract.View view;

    public NewProductModule(NewProductContract.View view){
        this.view = view;
    }

    @Provides
    public NewProductContract.View provideView(){
        return view;
    }

    @Provides
    public NewProductBiz provideBiz(){
        // Returns a new NewProductBiz for each call, so the screens injected by this module each
        // get their own biz.
        return new NewProductBiz();
    }

}
