/*
 * Supplies ManagerWenZhengPresenter instances for dependency injection. Every get() call builds a
 * new presenter through the empty constructor and passes it to the stored members injector, such
 * as ManagerWenZhengPresenter_MembersInjector, which fills the executor and both call fields
 * before the instance is returned. create is a static shortcut for the constructor.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagerWenZhengPresenter_Factory implements Factory<ManagerWenZhengPresenter> {
  private final MembersInjector<ManagerWenZhengPresenter> managerWenZhengPresenterMembersInjector;

  public ManagerWenZhengPresenter_Factory(
      MembersInjector<ManagerWenZhengPresenter> managerWenZhengPresenterMembersInjector) {
    this.managerWenZhengPresenterMembersInjector = managerWenZhengPresenterMembersInjector;
  }

  @Override
  public ManagerWenZhengPresenter get() {
    return MembersInjectors.injectMembers(
        managerWenZhengPresenterMembersInjector, new ManagerWenZhengPresenter());
  }

  public static Factory<ManagerWenZhengPresenter> create(
      MembersInjector<ManagerWenZhengPresenter> managerWenZhengPresenterMembersInjector) {
    return new ManagerWenZhengPresenter_Factory(managerWenZhengPresenterMembersInjector);
  }
}
