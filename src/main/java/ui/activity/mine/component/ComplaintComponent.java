/*
 * Declares the Dagger component that injects ComplaintAct's members from ComplaintModule.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.ComplaintAct;
import ui.activity.mine.module.ComplaintModule;

@Component(modules = ComplaintModule.class)
public interface ComplaintComponent {
    void inject(ComplaintAct act);
}
