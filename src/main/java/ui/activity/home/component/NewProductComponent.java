/*
 * Declares a component backed by NewProductModule that injects both NewProductAct and MatterAct
 * from that one module's bindings.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.MatterAct;
import ui.activity.home.NewProductAct;
import ui.activity.home.module.NewProductModule;

@Component(modules = {NewProductModule.class})
public interface NewProductComponent {

    void inject(NewProductAct newProductAct);

    void inject(MatterAct matterAct);



}
