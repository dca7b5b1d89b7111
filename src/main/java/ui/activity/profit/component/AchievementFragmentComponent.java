/*
 * Declares the single injection entry point for AchievementFra, backed by
 * AchievementFragmentModule and implemented by DaggerAchievementFragmentComponent.
 */
package ui.activity.profit.component;

import dagger.Component;

import ui.activity.profit.module.AchievementFragmentModule;
import ui.fragment.AchievementFra;

@Component(modules = AchievementFragmentModule.class)
public interface AchievementFragmentComponent {

    public void inject(AchievementFra fra);
}
