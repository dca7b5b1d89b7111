/*
 * Declares the two fragment types that can receive a presenter and a biz built from PartnerModule;
 * DaggerPartnerComponent implements it.
 */
package ui.activity.partner.component;

import dagger.Component;

import ui.activity.partner.RealNameFra;
import ui.activity.partner.UnRealNameFra;
import ui.activity.partner.module.PartnerModule;

@Component(modules = PartnerModule.class)
public interface PartnerComponent {

    void inject(RealNameFra realNameFra);

    void inject(UnRealNameFra unRealNameFra);
}
