/*
 * Dagger members injector for PersonalCenterAct. For each call it obtains one presenter and one
 * biz from its providers and writes them directly into the activity's package-visible fields,
 * presenter first. The static injectPresenter and injectBiz helpers do the same assignment without
 * needing an injector instance.
 */
package ui.activity.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

import ui.activity.mine.biz.PersonalCenterBiz;
import ui.activity.mine.presenter.PersonalCenterPresenter;

public final class PersonalCenterAct_MembersInjector
    implements MembersInjector<PersonalCenterAct> {
  private final Provider<PersonalCenterPresenter> presenterProvider;

  private final Provider<PersonalCenterBiz> bizProvider;

  public PersonalCenterAct_MembersInjector(
      Provider<PersonalCenterPresenter> presenterProvider,
      Provider<PersonalCenterBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<PersonalCenterAct> create(
      Provider<PersonalCenterPresenter> presenterProvider,
      Provider<PersonalCenterBiz> bizProvider) {
    return new PersonalCenterAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(PersonalCenterAct instance) {
    // The fields are assigned directly, so they must not be private. The activity calls this from
    // setup, before init uses either field.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      PersonalCenterAct instance, PersonalCenterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(PersonalCenterAct instance, PersonalCenterBiz biz) {
    instance.biz = biz;
  }
}
