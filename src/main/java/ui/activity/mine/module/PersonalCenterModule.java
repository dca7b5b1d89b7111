/*
 * Gives a Dagger graph two bindings: the PersonalCenterContract.View stored by the constructor,
 * returned unchanged on every request, and a newly built PersonalCenterBiz each time it is asked
 * for.
 */
package ui.activity.mine.module;

import dagger.Module;
import dagger.Provides;

import ui.activity.mine.biz.PersonalCenterBiz;
import ui.activity.mine.contract.PersonalCenterContract;

@Module
public class PersonalCenterModule {
    private PersonalCenterContract.View view;

    public PersonalCenterModule(PersonalCenterContract.View view) {
        this.view = view;
    }

    @Provides
    public PersonalCenterContract.View provideView() {
        return this.view ;
    }

    @Provides
    public PersonalCenterBiz provideBiz(){
        return new PersonalCenterBiz();
    }
}
