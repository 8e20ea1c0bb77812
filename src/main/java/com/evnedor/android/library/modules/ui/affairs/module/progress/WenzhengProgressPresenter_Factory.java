/*
 * Makes a presenter on each get() by calling the no-arg constructor and then running the members
 * injector, which fills the executor and the async call. MembersInjectors.injectMembers returns
 * that same instance, so callers receive a fully populated presenter. create is a static shorthand
 * for the constructor.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengProgressPresenter_Factory implements Factory<WenzhengProgressPresenter> {
  private final MembersInjector<WenzhengProgressPresenter> wenzhengProgressPresenterMembersInjector;

  public WenzhengProgressPresenter_Factory(
      MembersInjector<WenzhengProgressPresenter> wenzhengProgressPresenterMembersInjector) {
    this.wenzhengProgressPresenterMembersInjector = wenzhengProgressPresenterMembersInjector;
  }
  
  @Override
  public WenzhengProgressPresenter get() {
    return MembersInjectors.injectMembers(wenzhengProgressPresenterMembersInjector, new WenzhengProgressPresenter());
  }
  
  public static Factory<WenzhengProgressPresenter> create(MembersInjector<WenzhengProgressPresenter> wenzhengProgressPresenterMembersInjector) {
    return new WenzhengProgressPresenter_Factory(wenzhengProgressPresenterMembersInjector);
  }
}
