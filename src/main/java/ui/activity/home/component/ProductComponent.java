/*
 * Declares the component for ProductAct, whose bindings come from ProductModule.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.ProductAct;
import ui.activity.home.module.ProductModule;

@Component(modules = {ProductModule.class})
public interface ProductComponent {

    void inject(ProductAct productAct);


}
