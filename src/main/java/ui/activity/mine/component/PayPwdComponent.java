/*
 * Declares a Dagger component using PayPwdModule that injects dependencies into PayPwdAct;
 * DaggerPayPwdComponent implements it.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.PayPwdAct;
import ui.activity.mine.module.PayPwdModule;

@Component(modules = {PayPwdModule.class})
public interface PayPwdComponent {

    void inject(PayPwdAct act);
}
