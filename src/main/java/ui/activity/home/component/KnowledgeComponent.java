/*
 * Declares one component, backed by KnowledgeModule, that injects BasicsFra, MajorFra and
 * PracticalFra. All three fragments draw their bindings from that same module.
 */
package ui.activity.home.component;

import dagger.Component;

import ui.activity.home.module.KnowledgeModule;
import ui.fragment.BasicsFra;
import ui.fragment.MajorFra;
import ui.fragment.PracticalFra;

@Component(modules = {KnowledgeModule.class})
public interface KnowledgeComponent {

    void inject(BasicsFra basicsFra);

    void inject(MajorFra majorFra);

    void inject(PracticalFra practicalFra);
}
