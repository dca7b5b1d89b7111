/*
 * Declares a Dagger component built from MessageCenterModule whose two inject overloads serve both
 * MessageAct and MessageCenterFra.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.MessageAct;
import ui.activity.mine.module.MessageCenterModule;
import ui.fragment.MessageCenterFra;

@Component(modules = {MessageCenterModule.class})
public interface MessageCenterComponent {
    void inject(MessageAct act);
    void inject(MessageCenterFra frabment);
}
