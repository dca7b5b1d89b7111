/*
 * Declares a Dagger component using PresentRecordModule that injects PresentRecordAct;
 * DaggerPresentRecordComponent implements it.
 */
package ui.activity.mine.component;

import dagger.Component;

import ui.activity.mine.PresentRecordAct;
import ui.activity.mine.module.PresentRecordModule;

@Component(modules = {PresentRecordModule.class})
public interface PresentRecordComponent {
   void inject(PresentRecordAct act);
}
