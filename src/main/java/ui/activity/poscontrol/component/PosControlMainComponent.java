/*
 * Declares the component contract for the POS-control activities: one inject overload per activity
 * type, all served by PosControlMainModule and implemented by DaggerPosControlMainComponent.
 */
package ui.activity.poscontrol.component;

import dagger.Component;

import ui.activity.poscontrol.ChangeBackAct;
import ui.activity.poscontrol.HasPushAct;
import ui.activity.poscontrol.HasPushPosAct;
import ui.activity.poscontrol.PosControlMainAct;
import ui.activity.poscontrol.PushBackControlAct;
import ui.activity.poscontrol.module.PosControlMainModule;

@Component(modules = {PosControlMainModule.class})
public interface PosControlMainComponent {
    void inject(PosControlMainAct act);

    void inject(HasPushAct act);

    void inject(ChangeBackAct act);

    void inject(HasPushPosAct act);

    void inject(PushBackControlAct act);
}
