/*
 * Dagger factory for the presenter. The presenter's constructor takes no arguments, so this
 * factory only holds the members injector and applies it to every new instance it creates.
 */
package com.evnedor.android.library.baoliao.ui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IPublishedBaoliaoPresenter_Factory
    implements Factory<IPublishedBaoliaoPresenter> {
  private final MembersInjector<IPublishedBaoliaoPresenter>
      iPublishedBaoliaoPresenterMembersInjector;

  public IPublishedBaoliaoPresenter_Factory(
      MembersInjector<IPublishedBaoliaoPresenter> iPublishedBaoliaoPresenterMembersInjector) {
    this.iPublishedBaoliaoPresenterMembersInjector = iPublishedBaoliaoPresenterMembersInjector;
  }

  @Override
  public IPublishedBaoliaoPresenter get() {
    // Each call builds a new presenter and then fills its injected fields. Without the injector
    // step, both async call fields and the inherited executor would stay null.
    return MembersInjectors.injectMembers(
        iPublishedBaoliaoPresenterMembersInjector, new IPublishedBaoliaoPresenter());
  }

  public static Factory<IPublishedBaoliaoPresenter> create(
      MembersInjector<IPublishedBaoliaoPresenter> iPublishedBaoliaoPresenterMembersInjector) {
    return new IPublishedBaoliaoPresenter_Factory(iPublishedBaoliaoPresenterMembersInjector);
  }
}
