/*
 * Dagger module that hands out the view fixed at construction and a new ProductBiz per request.
 */
package ui.activity.home.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.home.biz.ProductBiz;
import ui.activity.home.contract.ProductContract;

@Module
public class ProductModule {
    /**
     * Stored as given, with no null check at this point.
     */
    private ProductContract.View view;

    public ProductModule(ProductContract.View view){
        this.view=view;
    }

    @Provides
    public ProductContract.View provideView(){
        return view;
    }

    @Provides
    public ProductBiz provideBiz(){
        // Builds a fresh ProductBiz on every call.
        return new ProductBiz();
    }
}
